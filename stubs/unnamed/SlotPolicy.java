// Stand-in for androidx.compose.runtime.changelist.OperationErrorContext.
package unnamed;

import java.util.List;

public interface SlotPolicy {
    List segmentsAfter(Integer offset);
}

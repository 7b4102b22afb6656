// Stand-in for androidx.compose.ui.text.input.EditProcessor: applies edit commands and gives the new value.
package unnamed;

import java.util.List;

public interface ValueProcessor {
    DispatchValue process(List commands);
}

// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver: the properties set on it.
package unnamed;

import java.util.HashMap;

public class SemanticsPropertyReceiver extends HashMap<String, Object> {
}

// Stand-in for DelegatableNodeKt under an obfuscated name, with requireView as g.
package unnamed;

import android.view.View;

public class up extends NodeUtils {
    public static View g(Object node) {
        return requireOwner(node);
    }
}

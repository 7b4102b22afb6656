// Stand-in for androidx.compose.runtime.Composer under another name.
package unnamed;

import android.content.Context;

public class ol extends ComposeState {
    public ol(Context context, LayoutNode host) { super(context, host); }

    public void X(int key) { startRestartGroup(key); }

    public boolean O(int forced, boolean changed) { return shouldExecute(forced, changed); }

    public void R() { skipToGroupEnd(); }

    public void T() { startDefaults(); }

    public void r() { endDefaults(); }

    public boolean y() { return getDefaultsInvalid(); }

    public Object L() { return rememberedValue(); }

    public void f0(Object value) { updateRememberedValue(value); }

    public boolean f(Object value) { return changed(value); }

    public RecomposeScopeImpl s() { return endRestartGroup(); }
}

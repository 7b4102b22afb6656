// Stand-in for kotlin.io.TextStreamsKt.readText and androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags and ViewTreeSavedStateRegistryOwner.get; FlagUtils is its other name.
package unnamed;

import android.view.View;

import com.ajian.miaohuanzhuang.R;

import java.io.IOException;
import java.io.Reader;

public class IoUtils {
    /** ViewTreeSavedStateRegistryOwner.get. */
    public static Object getSavedStateOwner(View view) {
        return Coroutines.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static String readAll(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) >= 0; ) text.append(buffer, 0, n);
        return text.toString();
    }

    public static int updateFlags(int flags) { return flags; }

    /**
     * Returns flags unchanged, while Compose's updateChangedFlags rewrites the static bits of each
     * parameter's changed flags.
     */
    public static int updateChangedFlags(int flags) { return flags; }

    public static int toFlags(int flags) { return flags; }

    public static int withFlags(int flags) { return flags; }
}

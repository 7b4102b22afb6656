// Stand-in for androidx.compose.runtime.Updater under another name, ViewTreeLifecycleOwner.get, with the pointer-input wait for a gesture's first down, SnapshotKt.unsupported and invalidateMeasurement.
package unnamed;

import android.view.View;

import com.ajian.miaohuanzhuang.R;

public class Coroutines extends NodeUpdater {
    /** ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest ancestor. */
    public static Object getLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getTag(id) != null) {
                return ((View) v).getTag(id);
            }
        }
        return null;
    }

    public static Object fetch(Scope scope, Resumable continuation) {
        return GestureWaits.awaitSample(scope, continuation, 2);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void invalidateMeasurement(Object node) {
        NodeUtils.invalidateLayout(node);
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

import com.ajian.miaohuanzhuang.R;

/**
 * Opens app preference files; the server, trial and evidence files are kept encrypted.
 */
public final class ViewTreeOwners {
    /** The view-model store owner tagged on the view or its nearest ancestor. */
    public static Object getViewModelStoreOwner(View view) {
        return Coroutines.findTag(view, R.id.view_tree_view_model_store_owner);
    }

    public static void invalidateNode(ExpandableNode node) {
        NodeUtils.invalidateContent(node);
    }

    public static EncryptedPrefs openPrefs(Context context, String name) {
        return new EncryptedPrefs(context.getSharedPreferences(name, 0),
                Helpers.setOf(new String[]{"wzry_server_vip_status", "wzry_reward_trial_settings", "wzry_execution_evidence_v1"}).contains(name));
    }
}

package unnamed;

import android.content.Context;

/**
 * Opens app preference files; the server, trial and evidence files are kept encrypted.
 */
public final class ViewTreeOwners {
    public static EncryptedPrefs openPrefs(Context context, String name) {
        return new EncryptedPrefs(context.getSharedPreferences(name, 0),
                Helpers.setOf(new String[]{"wzry_server_vip_status", "wzry_reward_trial_settings", "wzry_execution_evidence_v1"}).contains(name));
    }
}

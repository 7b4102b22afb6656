package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the server's usage status in the encrypted "wzry_server_vip_status" file, in the keys
 * that LeaseManager.buildLegacyStatus reads.
 */
public final class StatusStore {
    public static final StatusStore instance = new StatusStore();

    /**
     * The clock anchor ties the server time to this boot's elapsed time, so a later check can
     * work out the current server time without trusting the wall clock.
     */
    public final void saveServerVipStatus(Context context, VipStatus status) throws JSONException {
        EncryptedPrefs prefs = ViewTreeOwners.openPrefs(context, "wzry_server_vip_status");
        JSONObject anchor = new JSONObject()
                .put("server", status.serverTimeMillis)
                .put("wall", System.currentTimeMillis())
                .put("elapsed", SystemClock.elapsedRealtime())
                .put("boot", Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, -1));
        prefs.putString("server_vip_status", status.status);
        prefs.putString("server_access_allowed", String.valueOf(status.accessAllowed));
        prefs.putString("server_vip_until_millis", String.valueOf(status.vipUntilMillis));
        prefs.putString("last_server_time_millis", String.valueOf(status.serverTimeMillis));
        prefs.putString("access_clock_anchor_v1", anchor.toString());
    }
}

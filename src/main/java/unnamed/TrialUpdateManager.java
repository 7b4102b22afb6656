package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;

/**
 * Shared app state: the usage check, the plan vault, the minion-wave clock and the UI runtime's
 * sentinels.
 */
public class TrialUpdateManager {
    public static final TrialUpdateManager INSTANCE = new TrialUpdateManager();
    public static final TrialUpdateManager emptyScope = new TrialUpdateManager();
    /** Classic-mode minion waves spawn every 30 s and meet in the lanes 20 s after spawning. */
    private static final long WAVE_PERIOD_MS = 30_000L;
    private static final long WAVE_MEET_MS = 20_000L;
    /** elapsedRealtime of a wave spawn, set by the user's tap on the wave card. */
    public static long trialStartTime;
    public static boolean started;
    /** The main dispatcher, as the lifecycle effects post their callbacks through it. */
    public static final DispatcherRef compositionErrorContext = DispatcherRef.main;

    public static UsageStatus getUsageStatus(Context context) {
        return LaunchChecks.check(context);
    }

    public final PlanRecord getPlanVault(Context context) {
        return PlanStore.INSTANCE.currentPlan(context);
    }

    /** A permission request's answer, as a registered launcher delivers it: granted if any is. */
    public final Boolean parseResult(Intent data, int resultCode) {
        int[] grants = data == null || resultCode != Activity.RESULT_OK ? null
                : data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grants != null) {
            for (int grant : grants) {
                if (grant == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Seconds to the next spawn and to the next meeting, counted from the last wave start. */
    public static BackoffState computeBackoff() {
        long sinceSpawn = Math.floorMod(SystemClock.elapsedRealtime() - trialStartTime, WAVE_PERIOD_MS);
        long toMeet = Math.floorMod(WAVE_MEET_MS - sinceSpawn, WAVE_PERIOD_MS);
        return new BackoffState((int) ((WAVE_PERIOD_MS - sinceSpawn + 999) / 1000), (int) ((toMeet + 999) / 1000));
    }
}

package unnamed;

import android.content.Context;

/**
 * Shared app state: the usage check, the plan vault and the UI runtime's sentinels.
 */
public class TrialUpdateManager {
    public static final TrialUpdateManager arrangementCenter = new TrialUpdateManager();

    public static UsageStatus getUsageStatus(Context context) {
        return LaunchChecks.check(context);
    }

    public final PlanRecord getPlanVault(Context context) {
        return PlanStore.INSTANCE.currentPlan(context);
    }
}

package unnamed;

import android.content.Context;

/**
 * The equip timing plan. It is sealed inside the native guard library, which this source tree
 * does not hold, so the vault stays locked and no plan is returned.
 */
public final class PlanStore {
    public static final PlanStore INSTANCE = new PlanStore();

    public final PlanRecord currentPlan(Context context) {
        return null;
    }
}

package unnamed;

import android.content.Context;

/** Use is allowed exactly when a valid lease receipt loads. */
public final class LaunchChecks {
    public static LaunchStatus check(Context context) {
        return new LaunchStatus(LeaseManager.INSTANCE.loadReceiptSafely(context) != null, LeaseManager.getLicenseMessage(context));
    }
}

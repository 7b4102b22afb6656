// Stand-in for androidx.core.os.BundleCompat's typed getParcelable from API 34, reading an ActivityResult.
package unnamed;

import android.os.Bundle;

public class Api34Impl {
    public static ActivityResultData getResult(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResultData.class);
    }
}

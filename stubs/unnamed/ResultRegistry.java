// Stand-in for androidx.activity.result.ActivityResultRegistry: its request-code, callback and pending-result maps, launching and result delivery.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultRegistry {
    public final Map<Integer, String> codeToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToCode = new LinkedHashMap<>();
    public final Map<String, CallbackEntry> keyToCallback = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    public final Bundle pendingResults = new Bundle();

    void onLaunch(int requestCode, String permission) {
    }

    /** Hands a result to the callback registered under its request code, or keeps it until one registers. */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        CallbackEntry entry = key == null ? null : keyToCallback.get(key);
        if (entry != null) {
            ((Function1) entry.callback.state.getValue()).invoke(entry.contract.parseResult(data, resultCode));
        } else if (key != null) {
            pendingResults.putParcelable(key, new ActivityResultData(resultCode, data));
        }
    }
}

package unnamed;

import android.content.SharedPreferences;

/** EncryptedPrefs as the identity code reads it, with a default for missing values. */
public class GuardedPreferences extends EncryptedPrefs {
    public GuardedPreferences(SharedPreferences prefs, boolean encrypted) {
        super(prefs, encrypted);
    }

    public String getString(String key, String defaultValue) { return getStringOrDefault(key, defaultValue); }
}

/*
 * Exposes TunerPrefs' preferences through a public of(context) entry point.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AssistPreferences extends TunerPrefs {
    public static SharedPreferences of(Context context) { return preferences(context); }
}

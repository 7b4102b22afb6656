// Stand-in for androidx.compose.material3's inner checkbox composable as a CheckBox.
package unnamed;

import android.widget.CheckBox;

public class PrefsFactory {
    public static void show(boolean enabled, ToggleModel state, ToggleStyle colors, ComposeState composer, int changed) {
        composer.emit(CheckBox::new, null).setEnabled(enabled);
        composer.endNode(true);
    }
}

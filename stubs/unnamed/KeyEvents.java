// Stand-in for androidx.compose.ui.input.key.KeyEvent_androidKt (the key of an event).
package unnamed;

import android.view.KeyEvent;

public class KeyEvents {
    public static long keyOf(KeyEvent event) {
        return KeyCodes.fromKeyCode(event.getKeyCode());
    }
}

// Stand-in for androidx.compose.foundation.text.MappedKeys.
package unnamed;

import android.view.KeyEvent;

public class KeyIds {
    public static final long KEY_A = key(KeyEvent.KEYCODE_A), KEY_C = key(KeyEvent.KEYCODE_C),
            KEY_H = key(KeyEvent.KEYCODE_H), KEY_V = key(KeyEvent.KEYCODE_V), KEY_X = key(KeyEvent.KEYCODE_X),
            KEY_Y = key(KeyEvent.KEYCODE_Y), KEY_Z = key(KeyEvent.KEYCODE_Z),
            BACKSLASH = key(KeyEvent.KEYCODE_BACKSLASH), LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT),
            RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT), UP = key(KeyEvent.KEYCODE_DPAD_UP),
            DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN), CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER),
            PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP), PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN),
            HOME = key(KeyEvent.KEYCODE_MOVE_HOME), END = key(KeyEvent.KEYCODE_MOVE_END),
            INSERT = key(KeyEvent.KEYCODE_INSERT), ENTER = key(KeyEvent.KEYCODE_ENTER),
            NUMPAD_ENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER), BACKSPACE = key(KeyEvent.KEYCODE_DEL),
            DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL), PASTE = key(KeyEvent.KEYCODE_PASTE),
            CUT = key(KeyEvent.KEYCODE_CUT), COPY = key(KeyEvent.KEYCODE_COPY), TAB = key(KeyEvent.KEYCODE_TAB);

    static long key(int keyCode) {
        return KeyCodes.fromKeyCode(keyCode);
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}

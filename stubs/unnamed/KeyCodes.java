// Stand-in for androidx.compose.ui.input.key.Key: the Android key code packed in the upper 32 bits.
package unnamed;

public class KeyCodes {
    public static long fromKeyCode(int keyCode) {
        return (long) keyCode << 32;
    }
}

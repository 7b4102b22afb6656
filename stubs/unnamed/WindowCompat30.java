// Stand-in for the API 30 window helper under another name.
package unnamed;

public class WindowCompat30 extends LayoutParamsApi30 {
    public static void applyApi30(android.view.WindowManager.LayoutParams params) { configure(params); }
}

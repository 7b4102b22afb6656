// Stand-in for androidx.compose.ui.text.font.AndroidFontUtils_androidKt (getAndroidTypefaceStyle).
package unnamed;

public class StyleMapper {
    public static int toTypefaceStyle(WeightSpec weight, int style) {
        return (weight.value >= 600 ? 1 : 0) | (style == 1 ? 2 : 0);
    }
}

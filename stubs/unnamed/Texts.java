// Stand-in for androidx.compose.material3.TextKt.Text as a TextView; TextWidgets, StyledText, TextComposables and TextComposable are its other names.
package unnamed;

import android.widget.TextView;

public class Texts {
    public static boolean isBlank(String text) {
        return StringUtil.isBlank(text);
    }

    /**
     * Ignores letterSpacing, decoration, lineHeight, overflow, softWrap and minLines, which
     * Compose Text applies.
     */
    public static void text(String text, Step modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposeState composer, int changed, int changed1, int defaults) {
        TextView view = composer.emit(TextView::new, modifier);
        view.setText(text);
        if (fontSize == 0 && style instanceof TextStyleSpec) fontSize = ((TextStyleSpec) style).fontSize;
        if (fontSize != 0) view.setTextSize(2, fontSize);
        if (color != 0) view.setTextColor((int) color);
        view.setTypeface(null, fontWeight instanceof FontWeights && ((FontWeights) fontWeight).value >= 600 ? 1 : 0);
        if (maxLines > 0) view.setMaxLines(maxLines);
        composer.endNode(true);
    }
}

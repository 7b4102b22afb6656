// Stand-in for material3 MaterialTheme (render with a scheme) and for Text under another name.
package unnamed;

public class StyledText extends Texts {
    /** MaterialTheme(colorScheme, shapes, typography, content) under this name. */
    public static void render(StyleSet scheme, Object shapes, TypographySet typography, ContentLambda content, ComposeState composer, int changed, int defaults) {
        Themes.theme(scheme, typography, shapes, content, composer, changed, defaults);
    }

    public static void render(String text, Step modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposeState composer, int changed, int changed1, int defaults) { text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults); }
}

// Stand-in for Text under another name.
package unnamed;

public class StyledText extends Texts {
    public static void render(String text, Step modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposeState composer, int changed, int changed1, int defaults) { text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults); }
}

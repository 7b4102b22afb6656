// Stand-in for androidx.compose.material3 Button, TextButton and FilledTonalButton: a clickable Row node around the content, enabled unless the caller passed false in its own slot; Widgets is its other name.
package unnamed;

public class ComposeUi extends StepMaterializer {
    public static void button(Computable onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Content content,
            ComposeState composer, int changed, int defaults) {
        LayoutNode node = composer.open(Rows.measurePolicy(null, Alignments.middle, composer, 0), modifier);
        node.setEnabled((defaults & 4) != 0 || enabled);
        node.setOnClickListener(v -> onClick.invoke());
        // Shape, elevation, border and padding are ignored here, and colors counts only as a Long,
        // where Material 3 takes ButtonColors.
        if (colors instanceof Long) node.setBackgroundColor((int) (long) (Long) colors);
        content.call(RowItemScope.INSTANCE, composer, 0);
        composer.endNode(true);
    }

    public static void textButton(Computable onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation, Content content,
            ComposeState composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, null, content, composer, changed, defaults);
    }

    public static void tonalButton(Computable onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding,
            Content content, ComposeState composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}

/*
 * Draws the app's two button kinds through ComposeUi.button, both always enabled, each with a bold
 * 14sp label built by label. filled passes its style to the button and draws its text in a dark
 * colour; outlined passes no style and draws its text in PRIMARY.
 */
package unnamed;

/**
 * The app's buttons: a filled one in a style colour and an outlined one.
 */
public abstract class ActionButton {
    public static final long PRIMARY = 0xFFF5C76AL;
    /**
     * The floating window's style is the same colour as PRIMARY.
     */
    public static final long floatingStyle = PRIMARY;
    public static final long calibrationStyle = 0xFF14B8A6L;

    /**
     * changed is never read by either button.
     */
    public static final void filled(String text, Step modifier, long style, Computable onClick, ComposeState composer, int changed) {
        ComposeUi.button(onClick, modifier, true, null, style, null, null, label(text, 0xFF10192EL), composer, 0, 0);
    }

    public static final void outlined(String text, Step modifier, Computable onClick, ComposeState composer, int changed) {
        ComposeUi.button(onClick, modifier, true, null, null, null, null, label(text, PRIMARY), composer, 0, 0);
    }

    static Content label(String text, long color) {
        return new ContentLambda(0, false, (Function2) (composer, changed) -> {
            Texts.text(text, null, color, LayoutUnits.sp(14), FontWeights.bold, 0L, null, 0L, 0, false, 1, 0, null, (ComposeState) composer, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }
}

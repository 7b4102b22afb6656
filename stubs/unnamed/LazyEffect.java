// Stand-in for androidx.compose.foundation.ClickableElement: a Modifier whose callback is the click action while enabled.
package unnamed;

public class LazyEffect extends Modifier {
    public LazyEffect(MutableInteractionSource source, Object indication, boolean localIndication, boolean enabled, Object label, Computable onClick) {
        super(0, false, 0, false, enabled ? onClick : null);
    }
}

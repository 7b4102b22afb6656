package unnamed;

import android.view.View;


/**
 * Pieces of the home screen.
 */
public class ContentHolder {
    /** What MainActivity shows: the home screen in the app theme; the app's colours are for its dark scheme. */
    public static final ContentLambda content = new ContentLambda(-1200, false, (Function2) (composer, changed) -> {
        IndicatorStyles.Indicator(true, (ComposeState) composer, 0);
        return Unit.INSTANCE;
    });
    /** The theme's content: the home screen. */
    public static final ContentDefaults defaults = new ContentDefaults(-1199, true, new HomeScreen());

    /** A centred bold label, the home screen's title. */
    public static void content(String name, ComposeState composer, int changed) {
        new ContentLambda2(name).invoke(composer, changed);
    }

    /**
     * A card header: the title, tappable for its message, and an add button.
     */
    public static void show(Step modifier, String title, Computable message, Computable onAdd, ComposeState composer, int changed) {
        composer.open(RowPolicies.row(new SpacedArrangement(8.0f, null), ValueHolder.alignCenterVertically, composer, 0), modifier);
        ActionButton.outlined(title, RowItemScope.weighted(), message, composer, 0);
        ActionButton.filled("+", null, ActionButton.PRIMARY, onAdd, composer, 0);
        composer.endNode(true);
    }

    public static View rootView(FocusHostNode node) {
        return NodeUtils.requireOwner(node).getRootView();
    }

    public static void invalidateDrawing(DrawableNode node) {
        NodeUtils.invalidateDraw(node);
    }
}

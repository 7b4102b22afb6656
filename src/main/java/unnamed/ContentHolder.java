package unnamed;

/**
 * Pieces of the home screen.
 */
public class ContentHolder {

    /**
     * A card header: the title, tappable for its message, and an add button.
     */
    public static void show(Step modifier, String title, Computable message, Computable onAdd, ComposeState composer, int changed) {
        composer.open(RowPolicies.row(new SpacedArrangement(8.0f, null), ValueHolder.alignCenterVertically, composer, 0), modifier);
        ActionButton.outlined(title, RowItemScope.weighted(), message, composer, 0);
        ActionButton.filled("+", null, ActionButton.PRIMARY, onAdd, composer, 0);
        composer.endNode(true);
    }
}

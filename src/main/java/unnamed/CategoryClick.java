/*
 * Toggles which troubleshooting category is open by writing the shared expandedKey and expanded
 * states, and keeps fold as their opposite.
 */
package unnamed;

/** Opens one troubleshooting note and closes the others; a second tap closes it. */
public final class CategoryClick implements Computable {
    public final String category;
    public final MutableState fold;
    public final MutableState expandedKey;
    public final MutableState expanded;

    public CategoryClick(String category, MutableState fold, MutableState expandedKey, MutableState expanded) {
        this.category = category;
        this.fold = fold;
        this.expandedKey = expandedKey;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        // The tap closes only when this category is both the open key and expanded; otherwise it
        // opens, replacing any other open category.
        boolean open = !(category.equals(expandedKey.getValue()) && Boolean.TRUE.equals(expanded.getValue()));
        expandedKey.setValue(open ? category : null);
        expanded.setValue(open);
        // After each tap, fold holds the inverse of expanded.
        fold.setValue(!open);
        return Unit.INSTANCE;
    }
}

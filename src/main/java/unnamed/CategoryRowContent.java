/*
 * Composes a column with the category title and, only while this category is the open one, its
 * reason in smaller muted text. It reads the same expandedKey and expanded states that
 * CategoryClick writes.
 */
package unnamed;

/** A troubleshooting note inside its button: the problem, and the advice while it is open. */
public final class CategoryRowContent implements TernaryFunction {
    public final String reason;
    public final String category;
    public final MutableState fold;
    public final MutableState expandedKey;
    public final MutableState expanded;

    public CategoryRowContent(String reason, String category, MutableState fold, MutableState expandedKey, MutableState expanded) {
        this.reason = reason;
        this.category = category;
        this.fold = fold;
        this.expandedKey = expandedKey;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        ComposeState c = (ComposeState) composer;
        c.open(ColumnPolicies.column(Arrangements.arrangeTop, ValueHolder.alignStart, c, 0), Fills.fill);
        SettingsUi.label(category, null, SettingsUi.TEXT_COLOR, 14, c);
        // The same open test as CategoryClick: the key matches and expanded is true; fold is not
        // read here.
        if (category.equals(expandedKey.getValue()) && Boolean.TRUE.equals(expanded.getValue())) {
            // Separate replace-group keys for the open and closed branches keep the two layouts
            // apart in the composition.
            c.startReplaceGroup(1);
            SettingsUi.label(reason, null, SettingsUi.MUTED_COLOR, 12, c);
        } else {
            c.startReplaceGroup(2);
        }
        // The replace group is closed after either branch, before the column node is ended.
        c.end(false);
        c.endNode(true);
        return Unit.INSTANCE;
    }
}

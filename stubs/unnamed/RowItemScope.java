// Stand-in for androidx.compose.foundation.layout.RowScope and its Modifier.weight(1f); Modifiers, RowItemSteps and RowCells are its other names.
package unnamed;

public class RowItemScope {
    public static final RowItemScope INSTANCE = new RowItemScope();

    public static WeightStep defaultModifier() {
        return new WeightStep(1, true);
    }

    public static WeightStep weighted() { return defaultModifier(); }

    public static WeightStep fill() { return defaultModifier(); }

    public static WeightStep cell() { return defaultModifier(); }
}

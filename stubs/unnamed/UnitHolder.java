// Stand-in for androidx.compose.ui.unit.TextUnitType: the unit bits of a TextUnit.
package unnamed;

public class UnitHolder {
    public final long bits;

    public UnitHolder(long bits) {
        this.bits = bits;
    }

    public static boolean sameKind(long a, long b) {
        return a == b;
    }
}

// Stand-in for kotlin.Unit; UnitResult and ug1 are its other names.
package unnamed;

public final class Unit implements UnitResult, ug1 {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

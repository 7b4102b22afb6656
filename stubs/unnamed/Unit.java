// Stand-in for kotlin.Unit; UnitResult, UnitValue and ug1 are its other names.
package unnamed;

public final class Unit implements UnitResult, ug1, UnitValue {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

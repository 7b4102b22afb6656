// Stand-in for kotlin.Unit; UnitResult and UnitValue are its other names.
package unnamed;

public final class Unit implements UnitResult, UnitValue {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

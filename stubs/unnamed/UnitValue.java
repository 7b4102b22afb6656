// Stand-in for kotlin.Unit under another name.
package unnamed;

public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}

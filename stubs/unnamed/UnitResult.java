// Stand-in for kotlin.Unit under another name.
package unnamed;

public interface UnitResult {
    UnitResult INSTANCE = Unit.INSTANCE, instance = Unit.INSTANCE;
}

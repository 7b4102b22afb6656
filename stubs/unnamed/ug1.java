// Stand-in for kotlin.Unit under another name.
package unnamed;

public interface ug1 {
    ug1 a = Unit.INSTANCE;
}

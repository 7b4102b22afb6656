/*
 * Category named control whose equality ignores the name. Any two ControlKind instances are equal
 * and share one constant hash, and toString always yields Control.
 */
package unnamed;

public final class ControlKind extends NamedCategory {
    public final static ControlKind CONTROL = new ControlKind("control");

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ControlKind))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1561381841;
    }

    @Override
    public final String toString() {
        return "Control";
    }

    public ControlKind(String name) {
        super(name);
    }
}

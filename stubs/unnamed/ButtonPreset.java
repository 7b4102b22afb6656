// Stand-in for kotlin.Pair; ValuePair and Coordinate are its other names.
package unnamed;

public class ButtonPreset {
    public final Object first;
    public final Object second;

    public ButtonPreset(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ButtonPreset)) return false;
        ButtonPreset that = (ButtonPreset) other;
        return ObjectChecks.areEqual(first, that.first) && ObjectChecks.areEqual(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

/*
 * Binds a value to a local descriptor, with flags for static binding and overriding and an
 * optional read state.
 */
package unnamed;

public final class ProvidedValue {
    public final LocalDescriptor compositionLocal;
    public final boolean isStatic;
    public final StateObject state;
    public final boolean canOverride;
    public final Object value;
    /**
     * Set true on construction; nothing here clears it.
     */
    public boolean isAttached;

    public ProvidedValue(LocalDescriptor descriptor, Object value, boolean isStatic, StateObject readState, boolean canOverride) {
        this.compositionLocal = descriptor;
        this.isStatic = isStatic;
        this.state = readState;
        this.canOverride = canOverride;
        this.value = value;
        this.isAttached = true;
    }

    public final Object getValue() {
        // Static bindings report null here whatever value is stored.
        if (this.isStatic) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        // A non-static binding whose value is null is reported as an error.
        Diagnostics.error("Unexpected form of a provided value");
        Logger.unreachable();
        return null;
    }
}

package unnamed;

public final class ProvidedValue {
    public final LocalDescriptor compositionLocal;
    public final boolean isStatic;
    public final StateObject state;
    public final boolean canOverride;
    public final Object value;
    public boolean isAttached;

    public ProvidedValue(LocalDescriptor descriptor, Object obj, boolean z, StateObject readState, boolean z2) {
        this.compositionLocal = descriptor;
        this.isStatic = z;
        this.state = readState;
        this.canOverride = z2;
        this.value = obj;
        this.isAttached = true;
    }

    public final Object getValue() {
        // A static value reports null here, not the stored value.
        if (this.isStatic) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        // A non-static value must be non-null; a null one is reported as an error.
        Diagnostics.error("Unexpected form of a provided value");
        Logger.unreachable();
        return null;
    }
}

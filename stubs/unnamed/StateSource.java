// Stand-in for androidx.savedstate.internal.SavedStateRegistryImpl: the owner and its attach hook.
package unnamed;

public class StateSource {
    public final Object owner;
    public final Object onAttach;

    public StateSource(Object owner, Object onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }
}

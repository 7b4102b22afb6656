// Stand-in for androidx.savedstate.SavedStateRegistry as its providers see it; StateHolder implements it.
package unnamed;

public interface StateRegistry {
    void registerProvider(String key, StateProvider provider);
}

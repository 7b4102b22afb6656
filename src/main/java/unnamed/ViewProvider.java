/*
 * A Tracked type that also exposes a StateHolder through getState.
 */
package unnamed;

public interface ViewProvider extends Tracked {
    StateHolder getState();
}

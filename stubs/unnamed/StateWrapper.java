// Stand-in for the ActivityResultCallback that rememberLauncherForActivityResult registers: it holds the current onResult state.
package unnamed;

public class StateWrapper {
    public final MutableValue state;

    public StateWrapper(MutableValue state) {
        this.state = state;
    }
}

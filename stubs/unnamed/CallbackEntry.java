// Stand-in for ActivityResultRegistry.CallbackAndContract.
package unnamed;

public class CallbackEntry {
    public final StateWrapper callback;
    public final TrialUpdateManager contract;

    public CallbackEntry(StateWrapper callback, TrialUpdateManager contract) {
        this.callback = callback;
        this.contract = contract;
    }
}

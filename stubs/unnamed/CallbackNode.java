// Stand-in for a modifier node calling back with one argument (unidentified); refresh re-reads its callback, which it holds.
package unnamed;

public class CallbackNode extends VectorData {
    public final CallbackState state;
    public Callback callback;

    public CallbackNode(CallbackState state, Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    public void refresh() {
    }
}

// Stand-in for the continuation state of EncryptedPrefs.readLongSuspending.
package unnamed;

public class ReadState extends BaseResumable {
    public final EncryptedPrefs store;
    public int label;
    public Object result;
    public long saved;

    public ReadState(EncryptedPrefs store, BaseResumable completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return store.readLongSuspending(0L, saved, this);
    }
}

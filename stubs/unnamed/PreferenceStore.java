// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection as EncryptedPrefs implements it.
package unnamed;

public interface PreferenceStore {
    long readLong(int source, long consumed, long available);

    Object readLongSuspending(long consumed, long available, Resumable continuation);
}

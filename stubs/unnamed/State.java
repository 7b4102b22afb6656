// Stand-in for androidx.compose.runtime.State under another name; EMPTY is the empty id set a snapshot starts with.
package unnamed;

public interface State extends ReadableState {
    State EMPTY = () -> null;
}

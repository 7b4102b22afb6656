// Stand-in for kotlinx.coroutines.Dispatchers.IO under another name.
package unnamed;

public class BackgroundDispatcher {
    public static final DispatcherRef shared = DispatcherRef.background();
}

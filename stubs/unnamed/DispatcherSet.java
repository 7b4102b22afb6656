// Stand-in for kotlinx.coroutines.Dispatchers under another name.
package unnamed;

public class DispatcherSet {
    public static final DispatcherRef main = DispatcherRef.main;
}

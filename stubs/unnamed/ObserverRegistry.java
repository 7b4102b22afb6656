// Stand-in for a registry kept as an atomic persistent ordered set (unidentified).
package unnamed;

public class ObserverRegistry {
    public static final AtomicValue state = new AtomicValue(
            new LinkedEntrySet(Markers.END_OF_CHAIN, Markers.END_OF_CHAIN, PersistentLinkMap.EMPTY));
}

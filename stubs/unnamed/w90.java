// Stand-in for kotlin.jvm.internal.markers.KMutableIterator under an obfuscated name.
package unnamed;

public interface w90 extends IterableMarker {
}

// Stand-in for the interface ObjectTracker implements (unidentified).
package unnamed;

public interface Trackable {
}

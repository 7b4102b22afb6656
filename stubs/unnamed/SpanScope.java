// Stand-in for the scope a snapshot is attached to (unidentified).
package unnamed;

public class SpanScope {
}

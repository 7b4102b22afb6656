// Stand-in for the block run while the composer reads another slot table (unidentified).
package unnamed;

public class StepMarker {
}

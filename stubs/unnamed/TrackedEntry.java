// Stand-in for the entry CancellableRegistry keeps: a job and the holder of its ObjectTracker (unidentified).
package unnamed;

public class TrackedEntry {
    public CancelHandle job;
    public TunerState holder;
}

package unnamed;

/** Called when a tuner drag ends. */
public interface ReleaseListener {
    void onRelease();
}

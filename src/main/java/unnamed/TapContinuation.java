package unnamed;

/** What a quick-chat tap does once its gesture completed: the next tap, or entering the text. */
public interface TapContinuation extends Runnable {
}

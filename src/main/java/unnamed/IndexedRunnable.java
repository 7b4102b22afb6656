/*
 * Subclass of LongPressTask that adds nothing; the run behaviour comes entirely from its tag.
 */
package unnamed;

public final class IndexedRunnable extends LongPressTask {
    public IndexedRunnable(Object view, int tag) {
        super(view, tag);
    }
}

// Stand-in for kotlin.sequences.ConstrainedOnceSequence: the wrapped sequence can be iterated once.
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class SingleUseSequence implements Iterable<Object> {
    final AtomicReference<Iterable<Object>> source;

    public SingleUseSequence(Iterable<Object> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<Object> iterator() {
        Iterable<Object> s = source.getAndSet(null);
        if (s == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return s.iterator();
    }
}

// Stand-in for kotlin.ranges.IntRange: first to last, inclusive.
package unnamed;

import java.util.Iterator;
import java.util.stream.IntStream;

public class IndexRange implements Iterable<Integer> {
    public final int first, last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public Iterator<Integer> iterator() {
        return IntStream.rangeClosed(first, last).iterator();
    }
}

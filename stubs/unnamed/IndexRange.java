// Stand-in for kotlin.ranges.IntRange: first to last, inclusive.
package unnamed;

public class IndexRange {
    public final int first, last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}

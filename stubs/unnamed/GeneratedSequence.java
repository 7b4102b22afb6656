// Stand-in for kotlin.sequences.GeneratorSequence: a seed, then each next value from the previous one, ending at null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class GeneratedSequence implements Iterable<Object> {
    final Computable seed;
    final Function1 next;

    public GeneratedSequence(Computable seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<Object>() {
            Object item;
            int state;

            public boolean hasNext() {
                if (state != 1) {
                    item = state == 0 ? seed.invoke() : next.invoke(item);
                    state = 1;
                }
                return item != null;
            }

            public Object next() {
                if (!hasNext()) throw new NoSuchElementException();
                state = 2;
                return item;
            }
        };
    }
}

// Stand-in for ActivityResultRegistry's request-code lambda: a random int from 0x10000 up to Integer.MAX_VALUE.
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

public class RandomCodeSource implements Computable {
    final int tag;

    public RandomCodeSource(int tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return ThreadLocalRandom.current().nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
    }
}

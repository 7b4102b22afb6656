// Stand-in for kotlinx.atomicfu.AtomicRef.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class AtomicValue extends AtomicReference<Object> {
    public AtomicValue(Object value) {
        super(value);
    }

    public Object getValue() {
        return get();
    }
}

package unnamed;

import java.util.ArrayList;

/** A float setting of the running service (button size, overlay alpha) that tells its observers when it changes. */
public final class AnimatedFloat {
    private float value;
    private final ArrayList<Function1> observers = new ArrayList<>();

    public AnimatedFloat(float value) {
        this.value = value;
    }

    public final float getValue() {
        return value;
    }

    public final void setValue(float value) {
        if (Float.compare(value, this.value) == 0) {
            return;
        }
        this.value = value;
        for (Function1 observer : new ArrayList<>(observers)) {
            observer.invoke(value);
        }
    }

    public final void observe(Function1 observer) {
        observers.add(observer);
    }
}

// Stand-in for kotlin.jvm.internal.Ref.FloatRef as the fling code uses it (and a float value class).
package unnamed;

public class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}

/*
 * Value spec for a horizontal/vertical float pair. create() builds a fresh FloatPairVector, while
 * update() copies both fields onto an existing one. Equality and hash come from the two floats, so
 * equal specs are interchangeable.
 */
package unnamed;

final class FloatPairVectorSpec extends NodeBase {
    public final float horizontal;
    public final float vertical;

    @Override
    public VectorData create() {
        FloatPairVector floatPairVector = new FloatPairVector();
        floatPairVector.horizontal = this.horizontal;
        floatPairVector.vertical = this.vertical;
        return floatPairVector;
    }

    @Override
    public void update(VectorData node) {
        FloatPairVector floatPairVector = (FloatPairVector) node;
        floatPairVector.horizontal = this.horizontal;
        floatPairVector.vertical = this.vertical;
    }

    public int hashCode() {
        // The hash combines both floats, consistent with equals comparing both.
        return Float.hashCode(this.vertical) + Float.hashCode(this.horizontal) * 31;
    }

    public boolean equals(Object other) {
        if (!(other instanceof FloatPairVectorSpec)) {
            return false;
        }
        FloatPairVectorSpec floatPairVectorSpec = (FloatPairVectorSpec) other;
        return FloatCompare.equal(this.horizontal, floatPairVectorSpec.horizontal) && FloatCompare.equal(this.vertical, floatPairVectorSpec.vertical);
    }

    public FloatPairVectorSpec(float f, float f2) {
        this.horizontal = f;
        this.vertical = f2;
    }
}

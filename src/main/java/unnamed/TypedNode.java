/*
 * Abstract resumable base that sets its type to 2 in the constructor, so every subclass reports 2
 * from getType. toString picks its rendering by whether completion is set.
 */
package unnamed;

public abstract class TypedNode extends ResumableBase implements Typed {
    public final int type;

    public TypedNode(Continuation continuation) {
        super(continuation);
        this.type = 2;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Without a completion the lambda is rendered by its signature.
        if (this.completion == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}

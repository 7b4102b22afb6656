// Stand-in for PlaceableKt.DefaultLayerBlock: a layer block that changes nothing.
package unnamed;

public class DefaultCallback implements Callback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();

    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}

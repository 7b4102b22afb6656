// Stand-in for the lambda BackgroundNode.getOutline observes: the outline of the node shape at the scope size.
package unnamed;

public class c8 implements Computable {
    final PainterNode node;
    final LayoutNodeDrawScope scope;

    public c8(int tag, PainterNode node, LayoutNodeDrawScope scope) {
        this.node = node;
        this.scope = scope;
    }

    public Object invoke() {
        node.pendingPainter = node.state.createOutline(scope.canvasDrawScope.getSize(), scope.getLayoutDirection(), scope.toPx(1f));
        return Unit.INSTANCE;
    }
}

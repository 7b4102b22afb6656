// Stand-in for androidx.compose.ui.node.OnPositionedDispatcher: the layout nodes waiting to be told of their position.
package unnamed;

public class PositionDispatcher {
    public final NodeList pending = new NodeList(new Object[16]);
}

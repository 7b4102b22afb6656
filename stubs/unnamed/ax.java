// Stand-in for androidx.compose.ui.graphics.drawscope.Fill.
package unnamed;

public class ax {
    public static final ax a = new ax();
}

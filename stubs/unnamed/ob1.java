// Stand-in for androidx.compose.ui.graphics.ColorProducer.
package unnamed;

public class ob1 {
    public final kotlin.jvm.functions.Function0<Long> color;

    public ob1(kotlin.jvm.functions.Function0<Long> color) {
        this.color = color;
    }
}

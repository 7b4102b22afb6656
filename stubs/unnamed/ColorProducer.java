// Stand-in for androidx.compose.ui.graphics.ColorProducer.
package unnamed;

public class ColorProducer {
    public final kotlin.jvm.functions.Function0<Long> color;

    public ColorProducer(kotlin.jvm.functions.Function0<Long> color) {
        this.color = color;
    }
}

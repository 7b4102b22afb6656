// Stand-in for androidx.compose.foundation.CanvasKt.Canvas.
package unnamed;

public class CanvasKt {
    /** foundation Canvas(modifier, onDraw): the drawing area as a View. */
    public static void Canvas(Step modifier, Function1 onDraw, ComposeState composer, int changed) {
        composer.emit(android.view.View::new, modifier);
        composer.endNode(true);
    }
}

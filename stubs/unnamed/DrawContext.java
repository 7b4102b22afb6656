// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: the canvas and packed size it draws into, and its stroke paint.
package unnamed;

public class DrawContext {
    public final Params state = new Params();
    public PaintWrapper strokePaint;

    public DrawContext(CanvasWrapper canvas, long size) {
        state.canvas = canvas;
        state.size = size;
    }

    public long getSize() {
        return state.size;
    }

    public static class Params {
        public CanvasWrapper canvas;
        public long size;
    }
}

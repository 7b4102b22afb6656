// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy: its TextLayoutResult, here over an Android text Layout.
package unnamed;

import android.text.Layout;

public class LayoutResultHolder {
    public final Result layout;

    public LayoutResultHolder(Layout text) {
        layout = new Result(text);
    }

    /**
     * Ignores coerceInVisibleBounds; when that flag is true, the library proxy first clamps the
     * position into the visible text area.
     */
    public int getOffsetForPosition(long position, boolean coerceInVisibleBounds) {
        Layout text = layout.text;
        int line = text.getLineForVertical((int) Float.intBitsToFloat((int) position));
        return text.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /** A decoration-box position in inner-field coordinates, which coincide here. */
    public long translateDecorationToInnerCoordinates(long position) {
        return position;
    }

    public static class Result {
        final Layout text;

        Result(Layout text) {
            this.text = text;
        }

        public Bounds getCursorRect(int offset) {
            float x = text.getPrimaryHorizontal(offset);
            int line = text.getLineForOffset(offset);
            return new Bounds(x, text.getLineTop(line), x, text.getLineBottom(line));
        }
    }
}

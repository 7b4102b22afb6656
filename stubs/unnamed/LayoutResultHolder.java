// Stand-in for androidx.compose.foundation.text.TextLayoutResultProxy: its TextLayoutResult, here over an Android text Layout.
package unnamed;

import android.text.Layout;

public class LayoutResultHolder {
    public final Result layout;

    public LayoutResultHolder(Layout text) {
        layout = new Result(text);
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

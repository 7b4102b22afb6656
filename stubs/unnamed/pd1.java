// Stand-in for TextLayoutResultProxy under an obfuscated name: the offset at a position (b) and a decoration-box position in inner-field coordinates (e), which coincide here.
package unnamed;

import android.text.Layout;

public class pd1 extends LayoutResultHolder {
    public pd1(Layout text) {
        super(text);
    }

    public int b(long position, boolean coerceInVisibleBounds) {
        Layout text = layout.text;
        int line = text.getLineForVertical((int) Float.intBitsToFloat((int) position));
        return text.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    public long e(long position) {
        return position;
    }
}

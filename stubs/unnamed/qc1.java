// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under an obfuscated name: the state its cursor drag observer reads and writes.
package unnamed;

public class qc1 {
    public long n, p;
    public gc0 d;
    public IndexMapping b;
    public g20 c;
    public TextToolbar j;
    public vd1 v;
    public MutableState q, r;
    public EditorValue value;

    public Timestamp i() {
        return (Timestamp) r.getValue();
    }

    public EditorValue n() {
        return value;
    }

    public long l(boolean start) {
        int offset = b.originalToTransformed(start ? (int) (value.b >> 32) : (int) value.b);
        Bounds cursor = d.d().layout.getCursorRect(offset);
        return ((long) Float.floatToRawIntBits(cursor.left) << 32) | (Float.floatToRawIntBits(cursor.bottom) & 0xffffffffL);
    }

    public void t(boolean show) {
        if (!show && j != null) j.hide();
    }

    public static EditorValue e(AnnotatedText text, long selection) {
        return new EditorValue(text, selection);
    }
}

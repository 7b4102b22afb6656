// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under an obfuscated name: the state its cursor drag observer reads and writes.
package unnamed;

public class qc1 {
    public long n, p;
    public LegacyTextFieldState d;
    public ln0 b;
    public Function1 c;
    public k40 j;
    public vd1 v;
    public MutableState q, r;
    public EditorValue value;

    public in0 i() {
        return (in0) r.getValue();
    }

    public EditorValue n() {
        return value;
    }

    public long l(boolean start) {
        int offset = b.originalToTransformed(start ? (int) (value.b >> 32) : (int) value.b);
        Bounds cursor = d.layoutResultProxy().layout.getCursorRect(offset);
        return ((long) Float.floatToRawIntBits(cursor.left) << 32) | (Float.floatToRawIntBits(cursor.bottom) & 0xffffffffL);
    }

    public void t(boolean show) {
        if (!show && j != null) j.a();
    }

    public static EditorValue e(ia text, long selection) {
        return new EditorValue(text, selection);
    }
}

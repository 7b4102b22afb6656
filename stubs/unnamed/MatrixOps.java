// Stand-in for androidx.compose.ui.graphics.Matrix: reset and translate of its 4x4 values (row * 4 + column).
package unnamed;

public class MatrixOps {
    public static void reset(float[] m) {
        for (int i = 0; i < 16; i++) m[i] = i % 5 == 0 ? 1f : 0f;
    }

    public static void translate(float[] m, float x, float y) {
        for (int c = 0; c < 4; c++) m[12 + c] += m[c] * x + m[4 + c] * y;
    }
}

// Stand-in for materializeModifier under another name, with Matrix.setFrom(android.graphics.Matrix).
package unnamed;

import android.graphics.Matrix;

public class ComposeUtils extends StepMaterializer {
    public static void copyMatrix(Matrix source, float[] dest) {
        float[] v = new float[9];
        source.getValues(v);
        float[] m = {v[0], v[3], 0f, v[6], v[1], v[4], 0f, v[7], 0f, 0f, 1f, 0f, v[2], v[5], 0f, v[8]};
        System.arraycopy(m, 0, dest, 0, 16);
    }
}

// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTrackerKt.polyFitLeastSquares: the polynomial coefficients fitting y over x.
package unnamed;

public class LeastSquares {
    public static void fit(float[] x, float[] y, int count, float[] coefficients) {
        if (count < 1) throw new IllegalArgumentException("At least one point must be provided");
        // The fit order comes from the length of coefficients here; Compose takes a separate
        // degree argument and caps it below the point count.
        int n = Math.min(coefficients.length, count);
        float[][] a = new float[n][count], q = new float[n][count], r = new float[n][n];
        for (int h = 0; h < count; h++) {
            a[0][h] = 1f;
            for (int i = 1; i < n; i++) a[i][h] = a[i - 1][h] * x[h];
        }
        for (int j = 0; j < n; j++) {
            System.arraycopy(a[j], 0, q[j], 0, count);
            for (int i = 0; i < j; i++) {
                float dot = dot(q[j], q[i], count);
                for (int h = 0; h < count; h++) q[j][h] -= dot * q[i][h];
            }
            float norm = (float) Math.sqrt(dot(q[j], q[j], count));
            if (norm < 1e-6f) throw new IllegalArgumentException("Vectors are linearly dependent or zero so no solution.");
            for (int h = 0; h < count; h++) q[j][h] /= norm;
            for (int i = j; i < n; i++) r[j][i] = dot(q[j], a[i], count);
        }
        for (int i = n - 1; i >= 0; i--) {
            float value = dot(q[i], y, count);
            for (int j = n - 1; j > i; j--) value -= r[i][j] * coefficients[j];
            coefficients[i] = value / r[i][i];
        }
    }

    static float dot(float[] a, float[] b, int count) {
        float sum = 0f;
        for (int i = 0; i < count; i++) sum += a[i] * b[i];
        return sum;
    }
}

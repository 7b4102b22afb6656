// Stand-in for androidx.core.content.res.ViewingConditions: the CAM16 frame of a D65 white point, 50 L* background and average surround.
package unnamed;

public class ViewingConditions {
    static final float[][] XYZ_TO_CAM16RGB = {{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final ViewingConditions DEFAULT = new ViewingConditions((float) (200.0f / Math.PI * Closer.yFromLStar(50.0f) / 100.f), 50.0f, 2.0f);
    final float n, aw, nbb, c, nc, fl, flRoot, z;
    final float[] rgbD = new float[3];

    /**
     * The white point is fixed to D65 and the illuminant is never discounted, where
     * ViewingConditions.make takes both as arguments.
     */
    ViewingConditions(float adaptingLuminance, float backgroundLStar, float surround) {
        float f = 0.8f + surround / 10.0f;
        nc = f;
        c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * (f - 0.9f) * 10.0f : 0.525f + (0.59f - 0.525f) * (f - 0.8f) * 10.0f;
        float d = Math.max(0f, Math.min(1f, f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f))));
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f), k4 = k * k * k * k, k4F = 1.0f - k4;
        fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        flRoot = (float) Math.pow(fl, 0.25);
        n = Closer.yFromLStar(backgroundLStar) / Closer.WHITE_POINT_D65[1];
        z = 1.48f + (float) Math.sqrt(n);
        nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float[] row = XYZ_TO_CAM16RGB[i], w = Closer.WHITE_POINT_D65;
            float white = w[0] * row[0] + w[1] * row[1] + w[2] * row[2];
            rgbD[i] = 100.0f / white * d + 1.0f - d;
            float factor = (float) Math.pow(fl * rgbD[i] * white / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
    }
}

// Stand-in for the color-science helpers of androidx.core (CamUtils) and kotlin.math.roundToInt under one obfuscated name.
package unnamed;

public class Closer extends MathUtil {
    public static final float[][] SRGB_TO_XYZ = {{0.41233895f, 0.35762064f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.95034478f}};
    static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return normalized <= 0.04045f ? normalized / 12.92f * 100.0f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    static float yFromLStar(float lStar) {
        return lStar > 8.0f ? (float) Math.pow((lStar + 16.0) / 116.0, 3.0) * 100f : lStar / (24389f / 27f) * 100f;
    }

    public static int intFromLStar(float lStar) {
        if (lStar < 1) return 0xff000000;
        if (lStar > 99) return 0xffffffff;
        float f = (lStar + 16.0f) / 116.0f, cube = f * f * f, linear = lStar / (24389f / 27f);
        float xz = cube > 216f / 24389f ? cube : linear, y = lStar > 8.0f ? cube : linear;
        return argbFromXyz(xz * WHITE_POINT_D65[0], y * WHITE_POINT_D65[1], xz * WHITE_POINT_D65[2]);
    }

    static int argbFromXyz(double x, double y, double z) {
        double[] rgb = {(x * 3.2406 + y * -1.5372 + z * -0.4986) / 100, (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100, (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100};
        int argb = 0xff000000;
        for (int i = 0; i < 3; i++) {
            double c = rgb[i] > 0.0031308 ? 1.055 * Math.pow(rgb[i], 1 / 2.4) - 0.055 : 12.92 * rgb[i];
            argb |= Math.max(0, Math.min(255, (int) Math.round(c * 255))) << (16 - 8 * i);
        }
        return argb;
    }
}

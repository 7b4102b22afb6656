// Stand-in for androidx.core.content.res.CamColor: a colour in CAM16 (hue, chroma, lightness J) and CAM16-UCS (J*, a*, b*), in the default viewing conditions.
package unnamed;

public class CamColor {
    static final float[][] CAM16RGB_TO_XYZ = {{1.86206786f, -1.01125463f, 0.14918677f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.01584150f, -0.03412294f, 1.04996444f}};
    public final float hue, chroma, lightness, jStar, aStar, bStar;

    /**
     * Holds only hue, chroma, J and the UCS coordinates, while androidx.core's CamColor also keeps
     * brightness Q, colourfulness M and saturation S.
     */
    CamColor(float hue, float chroma, float j) {
        this.hue = hue;
        this.chroma = chroma;
        lightness = j;
        float m = chroma * ViewingConditions.DEFAULT.flRoot, hueRadians = hue * (float) Math.PI / 180.0f;
        float mStar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        jStar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        aStar = mStar * (float) Math.cos(hueRadians);
        bStar = mStar * (float) Math.sin(hueRadians);
    }

    public static CamColor fromJch(float j, float c, float h) {
        return new CamColor(h, c, j);
    }

    public static CamColor fromColor(int color) {
        ViewingConditions vc = ViewingConditions.DEFAULT;
        float[] linear = {Closer.linearized((color >> 16) & 0xff), Closer.linearized((color >> 8) & 0xff), Closer.linearized(color & 0xff)}, xyz = new float[3], rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float[] row = Closer.SRGB_TO_XYZ[i];
            xyz[i] = linear[0] * row[0] + linear[1] * row[1] + linear[2] * row[2];
        }
        for (int i = 0; i < 3; i++) {
            float[] row = ViewingConditions.XYZ_TO_CAM16RGB[i];
            float d = vc.rgbD[i] * (xyz[0] * row[0] + xyz[1] * row[1] + xyz[2] * row[2]);
            float factor = (float) Math.pow(vc.fl * Math.abs(d) / 100.0, 0.42);
            rgbA[i] = Math.signum(d) * 400.0f * factor / (factor + 27.13f);
        }
        float a = (11.0f * rgbA[0] - 12.0f * rgbA[1] + rgbA[2]) / 11.0f, b = (rgbA[0] + rgbA[1] - 2.0f * rgbA[2]) / 9.0f;
        float u = (20.0f * rgbA[0] + 20.0f * rgbA[1] + 21.0f * rgbA[2]) / 20.0f, p2 = (40.0f * rgbA[0] + 20.0f * rgbA[1] + rgbA[2]) / 20.0f;
        float degrees = (float) Math.toDegrees(Math.atan2(b, a));
        float hue = degrees < 0 ? degrees + 360.0f : degrees >= 360 ? degrees - 360.0f : degrees;
        float j = 100.0f * (float) Math.pow(p2 * vc.nbb / vc.aw, vc.c * vc.z);
        float eHue = 0.25f * (float) (Math.cos((hue < 20.14 ? hue + 360 : hue) * Math.PI / 180.0 + 2.0) + 3.8);
        float t = 50000.0f / 13.0f * eHue * vc.nc * vc.nbb * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
        return new CamColor(hue, alpha * (float) Math.sqrt(j / 100.0), j);
    }

    public int toColor(ViewingConditions vc) {
        float alpha = chroma == 0.0f || lightness == 0.0f ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.0 / 0.9);
        float hRad = hue * (float) Math.PI / 180.0f, hSin = (float) Math.sin(hRad), hCos = (float) Math.cos(hRad);
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float p1 = eHue * (50000.0f / 13.0f) * vc.nc * vc.nbb;
        float p2 = vc.aw * (float) Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z) / vc.nbb;
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos, b = gamma * hSin;
        float[] rgbA = {(460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f, (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f, (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f}, rgbF = new float[3];
        for (int i = 0; i < 3; i++) {
            float base = (float) Math.max(0, 27.13 * Math.abs(rgbA[i]) / (400.0 - Math.abs(rgbA[i])));
            rgbF[i] = Math.signum(rgbA[i]) * (100.0f / vc.fl) * (float) Math.pow(base, 1.0 / 0.42) / vc.rgbD[i];
        }
        float[][] m = CAM16RGB_TO_XYZ;
        return Closer.argbFromXyz(rgbF[0] * m[0][0] + rgbF[1] * m[0][1] + rgbF[2] * m[0][2], rgbF[0] * m[1][0] + rgbF[1] * m[1][1] + rgbF[2] * m[1][2], rgbF[0] * m[2][0] + rgbF[1] * m[2][1] + rgbF[2] * m[2][2]);
    }
}

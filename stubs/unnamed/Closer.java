// Stand-in for the color-science helpers of androidx.core (CamUtils) and kotlin.math.roundToInt under one obfuscated name.
package unnamed;

public class Closer extends MathUtil {
}

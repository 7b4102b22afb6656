// Stand-in for kotlin.math.roundToInt under another name.
package unnamed;

public class MathUtils extends MathUtil {
}

// Stand-in for LayoutModifierNodeKt.invalidateMeasurement under another name.
package unnamed;

public class LayoutInvalidator extends NodeUtils {
}

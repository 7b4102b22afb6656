/*
 * Names a CalibrationPoint as a ButtonPosition, passing every field through unchanged.
 */
package unnamed;

public final class ButtonPosition extends CalibrationPoint {
    public ButtonPosition(String key, String label, float x, float y, String source) {
        super(key, label, x, y, source);
    }
}

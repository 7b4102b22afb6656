/*
 * Kinds of gesture outcome: release, drag, timeout, cancellation.
 */
package unnamed;

public enum GestureEventType {
    Up,
    Drag,
    Timeout,
    Cancel
}

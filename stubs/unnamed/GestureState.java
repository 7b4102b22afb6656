// Stand-in for the gesture detector an input node keeps (unidentified).
package unnamed;

public class GestureState {
}

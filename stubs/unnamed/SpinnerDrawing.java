// Stand-in for the draw block of SpinnerIcons.spinnerBox (tag 3, unidentified).
package unnamed;

public class SpinnerDrawing {
    public SpinnerDrawing(int tag) {
    }
}

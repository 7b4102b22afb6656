// Stand-in for the content lambda SpinnerIcons.spinnerIcon passes on: its size and semantics modifier.
package unnamed;

public class SpinnerIconContent {
    public final long size;
    public final Step modifier;

    public SpinnerIconContent(long size, Step modifier) {
        this.size = size;
        this.modifier = modifier;
    }
}

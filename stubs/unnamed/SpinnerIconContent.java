// Stand-in for the content lambda SpinnerIcons.spinnerIcon passes on: its size and semantics modifier.
package unnamed;

public class SpinnerIconContent {
    public final long size;
    public final jj0 modifier;

    public SpinnerIconContent(long size, jj0 modifier) {
        this.size = size;
        this.modifier = modifier;
    }
}

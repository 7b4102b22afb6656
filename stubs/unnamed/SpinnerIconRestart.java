// Stand-in for the restart lambda of SpinnerIcons.spinnerIcon: calls it again with the same arguments.
package unnamed;

public class SpinnerIconRestart implements Function2 {
    final IconImage icon;
    final Step modifier;
    final long size;
    final int changed;

    public SpinnerIconRestart(IconImage icon, Step modifier, long size, int changed) {
        this.icon = icon;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        SpinnerIcons.spinnerIcon(icon, modifier, size, (ComposeState) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

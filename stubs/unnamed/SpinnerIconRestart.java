// Stand-in for the restart lambda of SpinnerIcons.spinnerIcon: calls it again with the same arguments.
package unnamed;

public class SpinnerIconRestart implements Function2 {
    final mn0 icon;
    final jj0 modifier;
    final long size;
    final int changed;

    public SpinnerIconRestart(mn0 icon, jj0 modifier, long size, int changed) {
        this.icon = icon;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        SpinnerIcons.spinnerIcon(icon, modifier, size, (ol) composer, changed | 1);
        return Unit.INSTANCE;
    }
}

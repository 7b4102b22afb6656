// Stand-in for the restart lambda of SpinnerIcons.spinnerBox: calls it again with the same arguments.
package unnamed;

public class SpinnerBoxRestart implements Function2 {
    final Step modifier;
    final int changed, defaults;

    public SpinnerBoxRestart(Step modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public Object invoke(Object composer, Object flags) {
        SpinnerIcons.spinnerBox(modifier, (ComposeState) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}

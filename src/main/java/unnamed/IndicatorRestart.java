/*
 * Holds the two arguments needed to call IndicatorStyles.Indicator again.
 */
package unnamed;

/** Re-runs IndicatorStyles.Indicator with the arguments it was composed with. */
public final class IndicatorRestart implements Function2 {
    public final int changed;
    public final boolean dark;

    public IndicatorRestart(int changed, boolean dark) {
        this.changed = changed;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The force argument is ignored; the stored flags get their lowest bit set before
        // updateChangedFlags derives the new ones.
        IndicatorStyles.Indicator(dark, (ComposeState) composer, IoUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

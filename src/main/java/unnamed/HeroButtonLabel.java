/*
 * Composable label for a hero button: it draws the hero name at 14 sp in the button content
 * colour, bold when heroState holds this heroId.
 */
package unnamed;

/** A hero button's name, bold while that hero is the chosen one. */
public final class HeroButtonLabel implements Function2 {
    public final String heroId;
    public final String heroName;
    public final MutableState heroState;

    public HeroButtonLabel(String heroId, String heroName, MutableState heroState) {
        this.heroId = heroId;
        this.heroName = heroName;
        this.heroState = heroState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Re-read on each invocation, so the bold weight follows changes of heroState.
        boolean chosen = ColorUtils.areEqual(this.heroState.getValue(), this.heroId);
        Texts.text(this.heroName, null, Palette.buttonContent, LayoutUnits.sp(14), chosen ? FontWeights.bold : null, 0L, null, 0L, 0, false, 0, 0,
                null, (ComposeState) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}

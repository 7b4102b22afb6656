/*
 * Re-invokes ComboSettingsPanel.heroCard with the card's HeroInfo and save callback on a later
 * composition pass.
 */
package unnamed;

/** Restarts ComboSettingsPanel.heroCard with the same setting and save callback. */
public final class GapCardRestart implements Function2 {
    public final int changed;
    public final HeroInfo heroInfo;
    public final Computable onSaved;

    public GapCardRestart(int changed, int kind, HeroInfo heroInfo, Computable onSaved) {
        this.changed = changed;
        this.heroInfo = heroInfo;
        this.onSaved = onSaved;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is ignored; the stored changed value, with bit 0 set, goes
        // through IoUtils.updateFlags.
        ComboSettingsPanel.heroCard(this.heroInfo, this.onSaved, (ComposeState) composer, IoUtils.updateFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

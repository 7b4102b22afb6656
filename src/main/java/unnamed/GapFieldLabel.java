package unnamed;

/** An interval field's label (kind 0, its number) and supporting text (kind 1, the two keys it separates). */
public final class GapFieldLabel implements Function2 {
    public final HeroInfo heroInfo;
    public final int index;
    public final int kind;

    public GapFieldLabel(HeroInfo heroInfo, int index, int kind) {
        this.heroInfo = heroInfo;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        String keys = this.heroInfo.keys;
        String text = this.kind == 0 ? "间隔 " + (this.index + 1) : keys.charAt(this.index) + " → " + keys.charAt(this.index + 1);
        SettingsUi.label(text, null, SettingsUi.MUTED_COLOR, 12, (ComposeState) composer);
        return Unit.INSTANCE;
    }
}

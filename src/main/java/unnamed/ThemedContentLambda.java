/*
 * Stores one ContentLambda call's arguments and replays it when invoked with a composer.
 */
package unnamed;

public final class ThemedContentLambda implements Function2 {
    public final ContentLambda $content;
    public final Object $textStyle;
    public final Boolean $themeColors;
    public final Object $shapes;
    public final Object $this_ThemedContent;
    public final Object $theme;
    public final int $$changed;

    public ThemedContentLambda(ContentLambda content, Object textStyle, Boolean themeColors, Object shapes, Object thisThemedContent, Object theme, int changed) {
        this.$content = content;
        this.$textStyle = textStyle;
        this.$themeColors = themeColors;
        this.$shapes = shapes;
        this.$this_ThemedContent = thisThemedContent;
        this.$theme = theme;
        this.$$changed = changed;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changedArg) {
        ComposeState composeState = (ComposeState) composer;
        // The stored flags pass through updateChangedFlags and then get bit 0 set, the bit
        // ThemedContent tests with (changed & 1).
        int changedFlags = IoUtils.updateChangedFlags(this.$$changed) | 1;
        // The second argument to invoke is not used; only the captured flags reach the content.
        this.$content.invoke(this.$textStyle, this.$themeColors, this.$shapes, this.$this_ThemedContent, this.$theme, composeState, changedFlags);
        return Unit.INSTANCE;
    }
}

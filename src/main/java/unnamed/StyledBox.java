package unnamed;

/**
 * Holds every argument of SliderKt.Slider so the same call can be replayed later with a new composer.
 */
public final class StyledBox implements Function2 {
    public final float value;
    public final Function1 onChange;
    public final Step modifier;
    public final boolean enabled;
    public final FloatRange range;
    public final Computable onDone;
    public final SliderColors style;
    public final MutableInteractionSource state;
    public final int changed;

    public StyledBox(float value, Function1 onChange, Step modifier, boolean enabled, FloatRange range, Computable onDone, SliderColors style, MutableInteractionSource state, int changed) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.range = range;
        this.onDone = onDone;
        this.style = style;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeState composer = (ComposeState) composerArg;
        // Bit 1 is always set in changed before IoUtils.updateFlags adjusts it; the incoming flags argument is
        // not used.
        int flags = IoUtils.updateFlags(this.changed | 1);
        SliderKt.Slider(this.value, this.onChange, this.modifier, this.enabled, this.range, this.onDone, this.style, this.state, composer, flags);
        return Unit.INSTANCE;
    }
}

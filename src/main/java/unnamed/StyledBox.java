package unnamed;

/**
 * Holds every argument of w51.a so the same call can be replayed later with a new composer.
 */
public final class StyledBox implements Function2 {
    public final float value;
    public final Function1 onChange;
    public final jj0 modifier;
    public final boolean enabled;
    public final sh range;
    public final v10 onDone;
    public final SliderColors style;
    public final mk0 state;
    public final int changed;

    public StyledBox(float value, Function1 onChange, jj0 modifier, boolean enabled, sh range, v10 onDone, SliderColors style, mk0 state, int changed) {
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
        ol composer = (ol) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 1 is always set in changed before u90.H adjusts it; the incoming flags argument is
        // only null-checked.
        int flags = u90.H(this.changed | 1);
        w51.a(this.value, this.onChange, this.modifier, this.enabled, this.range, this.onDone, this.style, this.state, composer, flags);
        return ug1.a;
    }
}

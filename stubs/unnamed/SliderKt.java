// Stand-in for androidx.compose.material3.SliderKt.Slider.
package unnamed;

public class SliderKt extends Switches {
    public static void Slider(float value, Function1 onChange, Step modifier, boolean enabled, FloatRange range, Computable onDone, SliderColors colors, MutableInteractionSource source, ComposeState composer, int changed) {
        // Drops enabled, colors and source, which Material3 applies.
        slider(value, onChange, range, onDone, modifier, composer);
    }
}

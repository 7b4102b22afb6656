// Stand-in for androidx.compose.material3.SliderKt.Slider under an obfuscated name.
package unnamed;

public class w51 extends Switches {
    public static void a(float value, Function1 onChange, jj0 modifier, boolean enabled, sh range, v10 onDone, SliderColors colors, mk0 source, ol composer, int changed) {
        slider(value, onChange, range, onDone, modifier, composer);
    }
}

// Stand-in for androidx.compose.material3 Switch and Slider as Switch and SeekBar.
package unnamed;

import android.widget.SeekBar;
import android.widget.Switch;

public class Switches {
    /**
     * Ignores enabled and colors, unlike the Material3 Switch, which blocks toggling when
     * disabled.
     */
    public static void toggle(boolean checked, Function1 onChange, Step modifier, boolean enabled, Object colors, ComposeState composer, int changed) {
        Switch view = composer.emit(Switch::new, modifier);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((button, value) -> onChange.invoke(value));
        composer.endNode(true);
    }

    public static void slider(float value, Function1 onChange, FloatRange range, Computable onFinished, Step modifier, ComposeState composer) {
        SeekBar view = composer.emit(SeekBar::new, modifier);
        view.setOnSeekBarChangeListener(null);
        // Only 1000 steps, where the Material3 Slider is continuous.
        view.setMax(1000);
        view.setProgress(Math.round((value - range.start) / (range.end - range.start) * 1000));
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) onChange.invoke(range.start + (range.end - range.start) * progress / 1000);
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
                if (onFinished != null) onFinished.invoke();
            }
        });
        composer.endNode(true);
    }
}

/*
 * Holds the button's view and identity (key, hero, compact), which together with the returned
 * label give FloatingService.contentDescriptionFor what it needs to describe the button.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.example.wzryquickequip.service.FloatingService;

/** Runs a combo button's action and shows the label it returns. */
public final class ComboClickListener implements View.OnClickListener {
    public final ClickCallback action;
    public final TextView view;
    public final String key;
    public final String hero;
    public final boolean compact;

    public ComboClickListener(ClickCallback action, TextView view, String key, String hero, boolean compact) {
        this.action = action;
        this.view = view;
        this.key = key;
        this.hero = hero;
        this.compact = compact;
    }

    @Override
    public final void onClick(View v) {
        Object label = action.invoke();
        // A null or non-String result leaves both the text and the description as they were.
        if (label instanceof String) {
            view.setText((String) label);
            // The description is rebuilt from the new label, so it changes together with the shown
            // text.
            view.setContentDescription(FloatingService.contentDescriptionFor(key, hero, compact, (String) label));
        }
    }
}

/*
 * Helpers the screen tests share for hosting a body in a ComposeView and for finding, reading and
 * clicking TextViews by their text, plus one test of a direction label's colour. Lookups walk the
 * view tree depth first in child order, so texts lists labels in that order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenHostTest {
    static ComposeView host(Object body) {
        // Each call builds its own set-up Activity and makes the view its content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new ContentLambda(1, true, body));
        return view;
    }

    static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        // Pre-order: the root is added before its children; a null root matches nothing and yields
        // an empty list.
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, out);
        return out;
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // Every TextView, EditText included, adds its text and a trailing pipe, so a tree without
        // text views gives an empty string.
        for (TextView t : find(root, TextView.class, new ArrayList<>())) out.append(t.getText()).append('|');
        return out.toString();
    }

    static TextView text(View root, String text) {
        // The first match in tree order wins; no match fails the test and shows every text on the
        // screen.
        for (TextView t : find(root, TextView.class, new ArrayList<>())) if (t.getText().toString().equals(text)) return t;
        throw new AssertionError(text + " not in " + texts(root));
    }

    static void click(View root, String text) {
        View v = text(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Idling lets work the click posted run before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void directionLabelTakesThePrimaryColourOnlyForTheChosenItem() {
        StateHolder direction = new StateHolder("up");
        DirectionIndicator label = new DirectionIndicator("复活甲", "revive", direction, new StateHolder("revive"), new StateHolder("sky"));
        ComposeView view = host(label);
        assertEquals((int) ActionButton.PRIMARY, text(view, "复活甲").getCurrentTextColor());
        direction.setValue("down");
        // Setting the state does not redraw at once; idling lets the label update before its
        // colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals((int) ColorPalette.NEUTRAL, text(view, "复活甲").getCurrentTextColor());
    }
}

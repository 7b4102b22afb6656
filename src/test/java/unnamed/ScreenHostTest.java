package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new ContentLambda(1, true, body));
        return view;
    }

    static <T extends View> List<T> find(View root, Class<T> type, List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) find(((ViewGroup) root).getChildAt(i), type, out);
        return out;
    }

    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        for (TextView t : find(root, TextView.class, new ArrayList<>())) out.append(t.getText()).append('|');
        return out.toString();
    }

    static TextView text(View root, String text) {
        for (TextView t : find(root, TextView.class, new ArrayList<>())) if (t.getText().toString().equals(text)) return t;
        throw new AssertionError(text + " not in " + texts(root));
    }

    static void click(View root, String text) {
        View v = text(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Computable counter(int[] count) {
        return new Computable() {
            @Override
            public Object invoke() {
                return ++count[0];
            }
        };
    }

    @Test
    public void deviceIdCardShowsItsTextsRunsItsButtonsAndFollowsState() {
        int[] copies = {0};
        StateHolder refreshing = new StateHolder(false);
        Computable refresh = new Computable() {
            @Override
            public Object invoke() {
                refreshing.setValue(true);
                return null;
            }
        };
        ComposeView view = host((k20) (c, f) -> new DeviceIdContent("剩余 3 天", " ", counter(copies), (Boolean) refreshing.getValue(), refresh).f(c, f));
        assertEquals("使用时间|剩余 3 天|复制设备ID|刷新状态|设备ID：请联网刷新确认|", texts(view));
        TextView title = text(view, "使用时间");
        ViewGroup row = (ViewGroup) text(view, "复制设备ID").getParent().getParent().getParent();
        assertEquals(2, row.getChildCount());
        click(view, "复制设备ID");
        assertEquals(1, copies[0]);
        click(view, "刷新状态");
        assertEquals("使用时间|剩余 3 天|复制设备ID|刷新中|设备ID：请联网刷新确认|", texts(view));
        assertSame(title, text(view, "使用时间"));
        assertSame(row, text(view, "刷新中").getParent().getParent().getParent());
    }

    @Test
    public void sliderSettingsFormatValuesReportChangesAndShowModeOptionsOnlyForModeOne() {
        float[] speed = {0};
        int[] overlay = {0};
        StateHolder mode = new StateHolder(1);
        Function1 onSpeed = v -> speed[0] = (Float) v;
        Function1 onMode = v -> {
            mode.setValue(v);
            return null;
        };
        Function1 ignore = v -> null;
        ComposeView view = host((Function2) (c, f) -> new FloatingSettingsContent(4.5f, onSpeed, 0.35f, ignore, counter(overlay), 48f, ignore,
                (Integer) mode.getValue(), onMode, counter(new int[1]), 3).invoke(c, f));
        String shown = texts(view);
        assertTrue(shown, shown.startsWith("\u70b9\u51fb\u901f\u5ea6|4.50 \u500d|\u63a8\u8350\u901f\u5ea6"));
        assertTrue(shown, shown.endsWith("|\u60ac\u6d6e\u7a97\u900f\u660e\u5ea6|35%|\u60ac\u6d6e\u7a97\u5927\u5c0f|48 dp|\u65b9\u5f0f1|\u65b9\u5f0f2|\u65b9\u5f0f3|\u65b9\u5f0f4|\u65b9\u5f0f1\uff1a3|选择装备|"));
        List<SeekBar> bars = find(view, SeekBar.class, new ArrayList<>());
        assertEquals(421, bars.get(0).getProgress());
        SeekBar.OnSeekBarChangeListener first = shadowOf(bars.get(0)).getOnSeekBarChangeListener();
        first.onProgressChanged(bars.get(0), 500, true);
        first.onStopTrackingTouch(bars.get(0));
        assertEquals(5.25f, speed[0], 0.001f);
        assertEquals(0, overlay[0]);
        shadowOf(bars.get(1)).getOnSeekBarChangeListener().onStopTrackingTouch(bars.get(1));
        assertEquals(1, overlay[0]);
        click(view, "方式2");
        assertTrue(texts(view), texts(view).endsWith("|48 dp|方式1|方式2|方式3|方式4|"));
        assertSame(bars.get(2), find(view, SeekBar.class, new ArrayList<>()).get(2));
    }

    @Test
    public void directionLabelTakesThePrimaryColourOnlyForTheChosenItemAndTwoWritesRecomposeOnce() {
        StateHolder direction = new StateHolder("up");
        StateHolder down = new StateHolder("sky");
        DirectionIndicator label = new DirectionIndicator("复活甲", "revive", direction, new StateHolder("revive"), down);
        int[] runs = {0};
        ComposeView view = host((TernaryFunction) (scope, c, f) -> {
            runs[0]++;
            return label.invoke(scope, c, f);
        });
        assertEquals((int) ActionButton.PRIMARY, text(view, "复活甲").getCurrentTextColor());
        direction.setValue("down");
        down.setValue("sky2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, runs[0]);
        assertEquals((int) ColorPalette.NEUTRAL, text(view, "复活甲").getCurrentTextColor());
    }
}

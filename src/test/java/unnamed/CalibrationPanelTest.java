package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalibrationPanelTest {
    static void check(int kind, String show, String reset) {
        int[] shows = {0}, resets = {0};
        View view = ScreenHostTest.host(new CalibrationPanel(ScreenHostTest.counter(shows), ScreenHostTest.counter(resets), kind));
        assertEquals(show + "|" + reset + "|", ScreenHostTest.texts(view));
        LinearLayout row = (LinearLayout) ScreenHostTest.text(view, show).getParent().getParent().getParent();
        assertEquals(LinearLayout.HORIZONTAL, row.getOrientation());
        assertEquals(2, row.getChildCount());
        ScreenHostTest.click(view, show);
        ScreenHostTest.click(view, reset);
        ScreenHostTest.click(view, reset);
        assertEquals(1, shows[0]);
        assertEquals(2, resets[0]);
    }

    @Test
    public void floatingWindowButtons() {
        check(0, "开启悬浮窗", "停止运行");
    }

    @Test
    public void calibrationButtons() {
        check(1, "开始坐标校准", "重置坐标");
    }
}

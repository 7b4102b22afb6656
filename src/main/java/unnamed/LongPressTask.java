package unnamed;

/**
 * Repeating view task: tag 1 repeats the held tuner button, tag 2 ticks the wave timer once a
 * second.
 */
public class LongPressTask implements Runnable {
    public final Object view;
    public final int tag;

    public LongPressTask(Object view, int tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final void run() {
        if (tag == 1) {
            TunerOverlayView tuner = (TunerOverlayView) view;
            TunerItem item = tuner.activeItem;
            if (item != null) {
                tuner.notifyAdjust(item);
                tuner.handler.postDelayed(this, 90L);
            }
            return;
        }
        FloatingRefreshView timer = (FloatingRefreshView) view;
        timer.invalidate();
        timer.mainHandler.postDelayed(this, 1000L);
    }
}

package unnamed;

import java.util.List;

/** One stroke of a combo step: its points (Point2D), start time and duration in ms. */
public final class TimedAction {
    public final List points;
    public final long startTime;
    public final long duration;

    public TimedAction(List points, long startTime, long duration) {
        this.points = points;
        this.startTime = startTime;
        this.duration = duration;
    }
}

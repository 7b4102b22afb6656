// Stand-in for a Choreographer.FrameCallback that runs one Runnable on the frame.
package unnamed;

import android.view.Choreographer;

public class RunnableFrameCallback implements Choreographer.FrameCallback {
    final Runnable command;

    public RunnableFrameCallback(Runnable command) {
        this.command = command;
    }

    public void doFrame(long frameTimeNanos) {
        command.run();
    }
}

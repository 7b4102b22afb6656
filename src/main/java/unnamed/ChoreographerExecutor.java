/*
 * Adapts a Choreographer to the Executor interface. Each submitted command is wrapped in a
 * RunnableFrameCallback and posted as a frame callback, so it runs at the next frame and not at
 * once.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.choreographer.postFrameCallback(new RunnableFrameCallback(command));
    }
}

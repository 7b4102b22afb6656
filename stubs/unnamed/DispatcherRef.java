// Stand-in for kotlinx.coroutines.Dispatchers.Main / IO: runs blocks through an executor; DispatcherSet.main and BackgroundDispatcher.shared point at its instances.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DispatcherRef implements CoroutineContext2, Executor {
    public static final DispatcherRef main = new DispatcherRef(command -> new Handler(Looper.getMainLooper()).post(command));
    /**
     * Unlike kotlinx's Main.immediate, which runs at once when already on the main thread, this
     * always posts like main.
     */
    public final DispatcherRef immediate = this;
    private final Executor executor;

    public DispatcherRef(Executor executor) {
        this.executor = executor;
    }

    static DispatcherRef background() {
        return new DispatcherRef(Executors.newCachedThreadPool());
    }

    public void dispatch(Object context, Runnable block) {
        execute(block);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}

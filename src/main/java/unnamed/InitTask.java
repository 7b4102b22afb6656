/*
 * Starts a background job in the given coroutine scope when computed. The mode chosen by the
 * constructor picks the job type and whether a status message is shown first.
 */
package unnamed;

import android.content.Context;

public final class InitTask implements Computable {
    public final int mode;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState state;
    public final MutableState stateB;
    public final MutableState stateC;

    /**
     * Mode 1 constructor. It differs from the mode 0 one only in the order of the state and
     * context parameters.
     */
    public InitTask(CoroutineScope scope, MutableState state, Context context, MutableState stateB, MutableState stateC) {
        this.mode = 1;
        this.scope = scope;
        this.state = state;
        this.context = context;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    public InitTask(CoroutineScope scope, Context context, MutableState state, MutableState stateB, MutableState stateC) {
        this.mode = 0;
        this.scope = scope;
        this.context = context;
        this.state = state;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final Object compute() {
        switch (mode) {
            case 0: {
                Unit u = Unit.INSTANCE;
                CoroutineLauncher.launch(scope, null, new ContextJob(context, state, stateB, stateC, null), 3);
                return u;
            }
            default: {
                MutableState state = this.state;
                // Shows a status text in state before launching, then hands state to the job as
                // its fourth argument.
                state.setValue("正在检查软件更新");
                CoroutineLauncher.launch(scope, null, new ContextStateJob(context, stateB, stateC, state, null, 4), 3);
                return Unit.INSTANCE;
            }
        }
    }
}

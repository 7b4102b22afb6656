// Stand-in for kotlinx.coroutines.BuildersKt.launch: runs a suspend body on its scope and returns it as the job.
package unnamed;

public class CoroutineLauncher {
    public static Object launch(TaskScope scope, Object context, Function2 block, int mask) {
        ((CoroutineScope) scope).executor().execute(() -> block.invoke(scope, null));
        return block;
    }
}

// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons; CoroutineSingletons is its other name.
package unnamed;

public class SuspendState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

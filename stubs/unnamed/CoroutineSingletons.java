// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under another name.
package unnamed;

public class CoroutineSingletons extends SuspendState {
}

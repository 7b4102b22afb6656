// Stand-in for kotlin.jvm.internal.Intrinsics.compare and kotlinx.coroutines' context wrapping.
package unnamed;

public class KtHelpers {
    public static int compare(int a, int b) { return Integer.compare(a, b); }

    public static Object wrap(CoroutineContext2 context) { return context; }
}

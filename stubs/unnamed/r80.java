// Stand-in for kotlin.jvm.internal.Intrinsics under another name, with the background modifier.
package unnamed;

public class r80 extends ObjectChecks {
    public static boolean j(Object a, Object b) { return areEqual(a, b); }

    public static Step z(Step modifier, c background) { return modifier.then(background); }
}

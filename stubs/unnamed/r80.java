// Stand-in for kotlin.jvm.internal.Intrinsics under another name, with the background modifier.
package unnamed;

public class r80 extends ObjectChecks {
    public static boolean j(Object a, Object b) { return areEqual(a, b); }

    public static jj0 z(jj0 modifier, BackgroundElement background) { return modifier.c(background); }
}

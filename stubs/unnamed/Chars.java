// Stand-in for kotlin.jvm.internal.Intrinsics under another name.
package unnamed;

public class Chars extends ObjectChecks {
}

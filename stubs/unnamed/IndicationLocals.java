// Stand-in for androidx.compose.foundation.IndicationKt.LocalIndication.
package unnamed;

public class IndicationLocals {
    public static final LocalKey local = new LocalKey(null);
}

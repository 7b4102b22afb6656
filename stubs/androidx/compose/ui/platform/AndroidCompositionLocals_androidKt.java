// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext, given by the host.
package androidx.compose.ui.platform;

import unnamed.LocalKey;

public class AndroidCompositionLocals_androidKt {
    public static final LocalKey LocalContext = new LocalKey(null);
}

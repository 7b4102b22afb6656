// Stand-in for androidx.compose.ui.platform.AndroidComposeView as its owner callbacks read it.
package unnamed;

import android.os.Handler;

public interface ComposeOwnerView {
    Object getFocusOwner();

    Handler getHandler();

    Object getTextInputService();

    Object getUncaughtExceptionHandler$ui();
}

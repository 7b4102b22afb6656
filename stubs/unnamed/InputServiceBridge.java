// Stand-in for androidx.compose.ui.platform.AndroidPlatformTextInputSession: a view's text-input session in a scope.
package unnamed;

public class InputServiceBridge {
    public final ComposeOwnerView view;
    public final Object textInputService;
    public final SessionScope scope;

    public InputServiceBridge(ComposeOwnerView view, Object textInputService, SessionScope scope) {
        this.view = view;
        this.textInputService = textInputService;
        this.scope = scope;
    }
}

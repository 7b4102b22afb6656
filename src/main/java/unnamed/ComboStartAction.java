/*
 * Start action for combo mode, checked in order. The app needs overlay permission and a running
 * accessibility service. It needs at least one selected button unless the combo-supported flag is
 * set, and a license receipt from LeaseManager. Each failed check shows a toast and returns Unit
 * without changing any state. On success it marks combo as running, stores "combo_v1_enabled",
 * starts the floating overlay, runs enableAction, and shows one of two toasts depending on whether
 * any button was selected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.example.wzryquickequip.service.WzryAccessibilityService;

import java.util.Set;

public final class ComboStartAction implements Computable {
    /**
     * The two MutableState fields are shared with whoever built this action; selectedButtons is
     * read as a Set, and comboRunning is only ever set to true here.
     */
    public final MutableState $comboRunning$delegate;
    public final Context $context;
    public final Computable $enableAction;
    public final boolean $isComboSupported;
    public final SharedPreferences $prefs;
    public final MutableState $selectedButtons$delegate;

    public ComboStartAction(Context context, boolean isComboSupported, SharedPreferences prefs, Computable enableAction, MutableState selectedButtons, MutableState comboRunning) {
        this.$context = context;
        this.$isComboSupported = isComboSupported;
        this.$prefs = prefs;
        this.$enableAction = enableAction;
        this.$selectedButtons$delegate = selectedButtons;
        this.$comboRunning$delegate = comboRunning;
    }

    @Override // unnamed.Computable
    public final Object invoke() {
        Context context = this.$context;
        if (!Settings.canDrawOverlays(context)) {
            ComboSettingsPanel.showToast(context, "\u8bf7\u5148\u5728\u9996\u9875\u5f00\u542f\u60ac\u6d6e\u7a97\u6743\u9650");
            return Unit.INSTANCE;
        }
        // A non-null activeService is taken to mean the accessibility service is connected;
        // otherwise control drops to the final toast.
        if (WzryAccessibilityService.activeService != null) {
            // An empty selection is allowed only when isComboSupported is true.
            if (((Set) this.$selectedButtons$delegate.getValue()).isEmpty() && !this.$isComboSupported) {
                ComboSettingsPanel.showToast(context, "\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u8fde\u62db\u6309\u94ae");
                return Unit.INSTANCE;
            }
            if (LeaseManager.INSTANCE.loadReceiptSafely(context) == null) {
                ComboSettingsPanel.showToast(context, LeaseManager.getLicenseMessage(context));
                return Unit.INSTANCE;
            }
            // The running flag and the preference are written before the overlay starts and
            // enableAction runs.
            this.$comboRunning$delegate.setValue(Boolean.TRUE);
            this.$prefs.edit().putBoolean("combo_v1_enabled", true).apply();
            FloatingUtils.startFloating(context);
            this.$enableAction.invoke();
            // The toast text is chosen by whether the selection is empty at this point.
            ComboSettingsPanel.showToast(context, ((Set) this.$selectedButtons$delegate.getValue()).isEmpty() ? "\u8bf7\u5207\u5230\u738b\u8005\u6a2a\u5c4f\u8bad\u7ec3\u8425\u67e5\u770b\u8303\u56f4\u56fe" : "\u8bf7\u5207\u5230\u738b\u8005\u8bad\u7ec3\u8425\uff0c\u51c6\u5907\u597d\u8d77\u624b\u540e\u70b9\u51fb\u8fde\u62db\u6d6e\u7a97");
            return Unit.INSTANCE;
        }
        ComboSettingsPanel.showToast(context, "\u8bf7\u5148\u5728\u9996\u9875\u5f00\u542f\u65e0\u969c\u788d\u670d\u52a1");
        return Unit.INSTANCE;
    }
}

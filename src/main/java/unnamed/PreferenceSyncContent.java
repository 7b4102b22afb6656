/*
 * Change handler that writes one new value into shared state and then saves the assist vision
 * settings, so each save sees the updated value. The constructor overload sets kind from the order
 * of its parameter types, and invoke branches on kind to choose which value to write and how to
 * order the save arguments.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceSyncContent implements Function1 {
    public final int kind;
    public final IntValueState viewModel;
    public final SharedPreferences preferences;
    public final MutableState enabledState;
    public final MutableState pendingState;

    /**
     * Kind 2: the first argument becomes enabledState, the state that invoke writes, yet it is
     * passed to the save in third position.
     */
    public PreferenceSyncContent(MutableState mutableState, SharedPreferences sharedPreferences, MutableState mutableState2, IntValueState intValueState) {
        this.kind = 2;
        this.enabledState = mutableState;
        this.preferences = sharedPreferences;
        this.pendingState = mutableState2;
        this.viewModel = intValueState;
    }

    public PreferenceSyncContent(IntValueState intValueState, SharedPreferences sharedPreferences, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.viewModel = intValueState;
        this.preferences = sharedPreferences;
        this.enabledState = mutableState;
        this.pendingState = mutableState2;
    }

    public PreferenceSyncContent(MutableState mutableState, SharedPreferences sharedPreferences, IntValueState intValueState, MutableState mutableState2) {
        this.kind = 0;
        this.enabledState = mutableState;
        this.preferences = sharedPreferences;
        this.viewModel = intValueState;
        this.pendingState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.enabledState.setValue(obj);
                SettingsUi.saveAssistVisionSettings(this.enabledState, this.preferences, this.pendingState, this.viewModel);
                return unit;
            case 1:
                // The argument is cast to Integer, so this kind must only receive integer values.
                this.viewModel.setInt((Integer) obj);
                SettingsUi.saveAssistVisionSettings(this.enabledState, this.preferences, this.pendingState, this.viewModel);
                return unit;
            default:
                this.enabledState.setValue(obj);
                // Unlike kind 0, pendingState goes first and enabledState third in this save call.
                SettingsUi.saveAssistVisionSettings(this.pendingState, this.preferences, this.enabledState, this.viewModel);
                return unit;
        }
    }
}

// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl: its view and the input method manager of that view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodManagerImpl {
    public View view;

    public InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

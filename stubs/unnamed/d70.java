// Stand-in for androidx.compose.ui.text.input.InputMethodManagerImpl: its view and the input method manager of that view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class d70 {
    public View e;

    public InputMethodManager o() {
        return (InputMethodManager) e.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}

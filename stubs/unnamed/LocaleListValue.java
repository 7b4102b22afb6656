// Stand-in for androidx.compose.ui.text.intl.LocaleList: its locales.
package unnamed;

import java.util.List;

public class LocaleListValue {
    public final List locales;

    public LocaleListValue(List locales) {
        this.locales = locales;
    }
}

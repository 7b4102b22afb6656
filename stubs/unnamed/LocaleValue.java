// Stand-in for androidx.compose.ui.text.intl.Locale: the platform locale.
package unnamed;

public class LocaleValue {
    public final java.util.Locale locale;

    public LocaleValue(java.util.Locale locale) {
        this.locale = locale;
    }
}

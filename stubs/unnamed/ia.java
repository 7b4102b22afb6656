// Stand-in for androidx.compose.ui.text.AnnotatedString.
package unnamed;

public class ia {
    public final String e;

    public ia(String text) {
        e = text;
    }
}

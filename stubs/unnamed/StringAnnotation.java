// Stand-in for androidx.compose.ui.text.StringAnnotation: its value.
package unnamed;

public class StringAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }
}

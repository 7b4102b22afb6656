// Stand-in for androidx.compose.ui.text.UrlAnnotation.
package unnamed;

public class UrlAnnotation {
}

// Stand-in for androidx.compose.ui.text.SpanStyle as an annotation.
package unnamed;

public class SpanAnnotation {
}

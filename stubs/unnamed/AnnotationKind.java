// Stand-in for androidx.compose.ui.text.AnnotationType, in its saver's order.
package unnamed;

public enum AnnotationKind {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}

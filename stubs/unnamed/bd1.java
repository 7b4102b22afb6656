// Stand-in for androidx.compose.ui.text.input.VisualTransformation.
package unnamed;

public interface bd1 {
    ff1 filter(AnnotatedText text);
}

// Stand-in for androidx.compose.ui.text.TtsAnnotation.
package unnamed;

public interface SpeechAnnotation {
}

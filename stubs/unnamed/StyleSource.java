// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle: alpha, colour and brush.
package unnamed;

public interface StyleSource {
    float getFloatValue();

    long getLongValue();

    PaintSource getSource();
}

// Stand-in for androidx.compose.ui.platform.TextToolbar (hide).
package unnamed;

public interface TextToolbar {
    void hide();
}

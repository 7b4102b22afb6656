// Stand-in for androidx.compose.ui.text.style.TextDecoration: its mask.
package unnamed;

public class DecorationHolder {
    public final int value;

    public DecorationHolder(int value) {
        this.value = value;
    }
}

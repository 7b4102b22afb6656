// Stand-in for androidx.compose.ui.draw.DrawModifier (an element kind).
package unnamed;

public interface DrawPart {
}

// Stand-in for androidx.compose.ui.graphics.Outline; RectangleOutline, RoundedOutline and GenericOutline are its kinds.
package unnamed;

public abstract class Outline {
}

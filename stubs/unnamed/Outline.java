// Stand-in for androidx.compose.ui.graphics.Outline; op0, pp0 and np0 are its kinds.
package unnamed;

public abstract class Outline {
}

// Stand-in for androidx.compose.ui.input.pointer.util.VelocityTracker1D.Strategy.
package unnamed;

public enum VelocityStrategy {
    Lsq2,
    Impulse
}

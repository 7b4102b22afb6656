// Stand-in for androidx.compose.ui.layout.OnPlacedModifierNode as position listeners count it.
package unnamed;

public interface PositionListenerNode {
}

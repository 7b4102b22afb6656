// Stand-in for androidx.compose.foundation.interaction.Interaction under another name.
package unnamed;

public interface FlowEvent extends Source {
}

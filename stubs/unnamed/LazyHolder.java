// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource() as a remembered instance.
package unnamed;

public class LazyHolder implements MutableInteractionSource {
}

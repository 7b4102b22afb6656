// Stand-in for androidx.compose.foundation.gestures.ScrollableState.
package unnamed;

public interface ScrollSource {
}

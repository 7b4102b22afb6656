// Stand-in for androidx.compose.foundation.ScrollState.
package unnamed;

public class ScrollSourceImpl implements ScrollSource {
}

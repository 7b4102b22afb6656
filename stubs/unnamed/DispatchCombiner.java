// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner.
package unnamed;

public class DispatchCombiner {
}

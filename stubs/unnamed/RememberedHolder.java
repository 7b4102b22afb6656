// Stand-in for androidx.compose.runtime.RememberObserverHolder.
package unnamed;

public class RememberedHolder {
}

// Stand-in for androidx.compose.runtime.Updater under another name.
package unnamed;

public class NodeHelpers extends NodeUpdater {
}

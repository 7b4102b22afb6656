// Stand-in for androidx.compose.runtime.SlotReader.
package unnamed;

public class ActionHandler {
}

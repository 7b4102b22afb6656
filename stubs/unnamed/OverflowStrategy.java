// Stand-in for kotlinx.coroutines.channels.BufferOverflow.
package unnamed;

public enum OverflowStrategy {
    DROP_OLDEST
}

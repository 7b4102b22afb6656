// Stand-in for androidx.compose.runtime.Applier.
package unnamed;

/**
 * Only four of Compose Applier's operations; current, remove, move and clear are absent.
 */
public interface DrawCursor {
    void down(Object node);

    void up();

    void insertTopDown(int index, Object node);

    void insertBottomUp(int index, Object node);
}

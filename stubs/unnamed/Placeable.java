// Stand-in for androidx.compose.ui.layout.Placeable: its width, the offset from apparent to real position, and placeAt; ScrollScope is its other name.
package unnamed;

public abstract class Placeable {
    public int itemSize;
    public long config;

    public abstract void scrollTo(long position, float zIndex, Callback layerBlock);
}

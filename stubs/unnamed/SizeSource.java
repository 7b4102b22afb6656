// Stand-in for the size of androidx.compose.ui.draw.BuildDrawCacheParams (packed).
package unnamed;

public interface SizeSource {
    long getSize();
}

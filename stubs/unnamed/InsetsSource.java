// Stand-in for androidx.compose.foundation.layout.WindowInsets.
package unnamed;

public interface InsetsSource {
    int getLeft(DensityInfo density, DirectionMode direction);

    int getTop(DensityInfo density);

    int getRight(DensityInfo density, DirectionMode direction);

    int getBottom(DensityInfo density);
}

// Stand-in for androidx.compose.ui.platform.CalculateMatrixToWindow.
package unnamed;

import android.view.View;

public interface PointMapper {
    void map(View view, float[] matrix);
}

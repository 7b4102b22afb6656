/*
 * Builds the transform that takes a view's local coordinates to window coordinates. `map` resets
 * the output matrix, then `mapToRoot` recurses up to the topmost ancestor that is a View and
 * composes transforms on the way back down. Each level applies its negated scroll and its offset,
 * and a non-identity view matrix is applied last. `indices` receives the root's window location
 * and `weights` serves as a scratch matrix, so concurrent calls on one instance would overwrite
 * each other.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointMapper implements PointMapper {
    public final int[] indices;
    public final float[] weights;

    public ViewPointMapper(int start, int end) {
        this.indices = new int[]{start, end};
        this.weights = new float[]{0.0F, 1.0F};
    }

    public ViewPointMapper(int start, int center, int end) {
        this.indices = new int[]{start, center, end};
        this.weights = new float[]{0.0F, 0.5F, 1.0F};
    }

    public ViewPointMapper(ArrayList<Integer> indexList, ArrayList<Float> weightList) {
        int size = indexList.size();
        this.indices = new int[size];
        this.weights = new float[size];

        for(int i = 0; i < size; ++i) {
            this.indices[i] = indexList.get(i);
            this.weights[i] = weightList.get(i);
        }

    }

    /**
     * This constructor accepts a caller-supplied scratch buffer; `indices` gets two slots for the
     * x and y window location.
     */
    public ViewPointMapper(float[] weights) {
        this.weights = weights;
        this.indices = new int[2];
    }

    @Override
    public void map(View view, float[] matrix) {
        MatrixOps.reset(matrix);
        this.mapToRoot(view, matrix);
    }

    public void mapToRoot(View view, float[] matrix) {
        ViewParent parent = view.getParent();
        // Ancestors are handled first, so the outermost transform is multiplied in before this
        // view's own.
        if (parent instanceof View) {
            View parentView = (View)parent;
            this.mapToRoot(parentView, matrix);
            // Scroll is negated, because content scrolled by 30 pixels sits 30 pixels up or left
            // of the view's origin.
            float scrollX = -((float)view.getScrollX());
            float scrollY = -((float)view.getScrollY());
            MatrixOps.reset(this.weights);
            MatrixOps.translate(this.weights, scrollX, scrollY);
            CoroutineLauncher.multiply(matrix, this.weights);
            // The offset from the parent comes from `getLeft`/`getTop`; only the root uses the
            // window location instead.
            float left = (float)view.getLeft();
            float top = (float)view.getTop();
            MatrixOps.reset(this.weights);
            MatrixOps.translate(this.weights, left, top);
            CoroutineLauncher.multiply(matrix, this.weights);
        } else {
            // At the root, `getLocationInWindow` fills `indices[0]` and `indices[1]` with the
            // view's window x and y.
            view.getLocationInWindow(this.indices);
            float scrollX = -((float)view.getScrollX());
            float scrollY = -((float)view.getScrollY());
            MatrixOps.reset(this.weights);
            MatrixOps.translate(this.weights, scrollX, scrollY);
            CoroutineLauncher.multiply(matrix, this.weights);
            float x = (float)this.indices[0];
            float y = (float)this.indices[1];
            MatrixOps.reset(this.weights);
            MatrixOps.translate(this.weights, x, y);
            CoroutineLauncher.multiply(matrix, this.weights);
        }

        Matrix viewMatrix = view.getMatrix();
        // Identity matrices are skipped to avoid a copy and a multiply. Otherwise rotation, scale
        // or translation is applied after the offsets.
        if (!viewMatrix.isIdentity()) {
            ComposeUtils.copyMatrix(viewMatrix, this.weights);
            CoroutineLauncher.multiply(matrix, this.weights);
        }

    }
}

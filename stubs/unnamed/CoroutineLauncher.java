// Stand-in for kotlinx.coroutines.BuildersKt.launch and the Compose helpers Color(long), Modifier.padding, HorizontalDivider and Matrix.preTransform (multiply); it also reads the arrangements.
package unnamed;

import android.view.View;

public class CoroutineLauncher extends Arrangements {
    /**
     * Unlike kotlinx launch, context and mask are ignored and the block itself is returned, not a
     * Job.
     */
    public static Object launch(TaskScope scope, Object context, Function2 block, int mask) {
        ((CoroutineScope) scope).executor().execute(() -> block.invoke(scope, null));
        return block;
    }

    public static long color(long argb) {
        return argb;
    }

    public static Modifier padding(Step step, float dp) {
        return (Modifier) step.then(new Modifier(dp, false, 0, false, null));
    }

    public static void divider(Step modifier, float thickness, long color, ComposeState composer, int changed) {
        View view = composer.emit(View::new, Fills.fill);
        view.setMinimumHeight(1);
        view.setBackgroundColor(color != 0 ? (int) color : 0x33808080);
        composer.endNode(true);
    }

    public static void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int r = 0; r < 4; r++)
            for (int c = 0; c < 4; c++)
                for (int i = 0; i < 4; i++) result[r * 4 + c] += other[r * 4 + i] * matrix[i * 4 + c];
        System.arraycopy(result, 0, matrix, 0, 16);
    }
}

// Stand-in for androidx.compose.ui.platform.ComposeView: hosts one composition; a state write re-runs every host with content, until it is detached, once.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class ComposeView extends LayoutNode {
    static final ArrayList<ComposeView> live = new ArrayList<>();
    /**
     * Recomposes every live host in full, where Compose reruns only the compositions that were
     * invalidated.
     */
    static final Runnable rerun = () -> {
        for (ComposeView host : new ArrayList<>(live)) {
            if (host.content != null) host.composer.compose(host.content);
        }
    };
    static Handler handler;
    final ComposeState composer;
    Content content;

    public ComposeView(Context context) {
        super(context);
        composer = new ComposeState(context, this);
    }

    /**
     * Ignored here; Compose links the composition to this parent context.
     */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(Content content) {
        this.content = content;
        if (!live.contains(this)) live.add(this);
        composer.compose(content);
    }

    /** An activity's Compose root takes all the room its window offers; overlay windows wrap their content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean overlay = this instanceof OverlayContentView;
        super.onMeasure(overlay ? widthMeasureSpec : exact(widthMeasureSpec), overlay ? heightMeasureSpec : exact(heightMeasureSpec));
    }

    static int exact(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!live.contains(this)) live.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        live.remove(this);
    }

    static void stateChanged() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
        if (!handler.hasCallbacks(rerun)) handler.post(rerun);
    }
}

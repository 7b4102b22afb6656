// Stand-in for the WindowInsetsCompat.Impl below API 30: the platform insets it reads.
package unnamed;

import android.view.WindowInsets;

public abstract class WindowInsetsImplBase {
    public final WindowInsets platformInsets;

    /**
     * The host argument is ignored here, whereas the androidx implementation keeps it as the
     * owning WindowInsetsCompat.
     */
    public WindowInsetsImplBase(WindowInsetsWrapper host, WindowInsets insets) {
        platformInsets = insets;
    }

    public WindowInsetsImplBase(WindowInsetsWrapper host, WindowInsetsImplBase other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract InsetsValue getMandatorySystemGestureInsets();

    public abstract InsetsValue getSystemGestureInsets();

    public abstract InsetsValue getTappableElementInsets();

    public abstract WindowInsetsWrapper inset(int left, int top, int right, int bottom);

    public abstract void setStableInsets(InsetsValue stableInsets);
}

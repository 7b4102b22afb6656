/*
 * Window insets implementation that reads gesture and tappable-element insets from the platform
 * WindowInsets and caches each after first use.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImplApi30 extends WindowInsetsImplBase {
    /**
     * A null cache means the value has not yet been read; each getter fills its cache once per
     * instance.
     */
    public InsetsValue systemGestureInsetsCache = null;
    public InsetsValue mandatoryGestureInsetsCache = null;
    public InsetsValue tappableElementInsetsCache = null;

    public WindowInsetsImplApi30(WindowInsetsWrapper insetsWrapper, WindowInsets windowInsets) {
        super(insetsWrapper, windowInsets);
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsetsCache == null) {
            mandatoryGestureInsetsCache = InsetsValue.of(platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsetsCache;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (systemGestureInsetsCache == null) {
            systemGestureInsetsCache = InsetsValue.of(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsetsCache;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (tappableElementInsetsCache == null) {
            tappableElementInsetsCache = InsetsValue.of(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Wraps the platform's inset result in a new wrapper, passing null as the second argument.
        return WindowInsetsWrapper.wrap(platformInsets.inset(left, top, right, bottom), null);
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
    }

    /**
     * Copy constructor; the three caches start null in the new object and are refilled on demand.
     */
    public WindowInsetsImplApi30(WindowInsetsWrapper insetsWrapper, WindowInsetsImplApi30 other) {
        super(insetsWrapper, other);
    }
}

/*
 * Static helpers scroll a ScrollScope to a position packed into a long, with one value in the high
 * 32 bits and another in the low 32 bits. Each helper first passes the behavior's reversed flag to
 * scopes that support it, then calls scrollTo with 0.0f and an optional callback. Subclasses
 * supply the layout direction and viewport size. The x,y helpers use these to mirror x in
 * right-to-left layouts.
 */
package unnamed;

public abstract class ScrollBehavior implements LayoutScope {
    /**
     * Copied to each reversible scope before every scroll by notifyReversed.
     */
    public boolean reversed;

    public ScrollBehavior() {}

    public static final void notifyReversed(ScrollBehavior scrollBehavior, ScrollScope scrollScope) {
        // Passing null throws NullPointerException.
        if (scrollBehavior == null) {
            throw null;
        }
        // Scopes that are not reversible never receive the flag.
        if (scrollScope instanceof ReversibleScrollScope) {
            ((ReversibleScrollScope) scrollScope).setReversed(scrollBehavior.reversed);
        }
    }

    public static void scrollToIndex(ScrollBehavior scrollBehavior, ScrollScope scrollScope, int index, int offset) {
        if (scrollBehavior == null) {
            throw null;
        }
        notifyReversed(scrollBehavior, scrollScope);
        // Packs the index into the high 32 bits and the offset into the low 32 bits. For example,
        // index 2, offset 5 gives 0x0000000200000005. Masking the offset keeps a negative offset from overwriting
        // the high half.
        scrollScope.scrollTo(ScrollPosition.of((offset & 0xffffffffL) | (((long) index) << 32), scrollScope.config), 0.0f, null);
    }

    public static void scrollToOffset(ScrollBehavior scrollBehavior, ScrollScope scrollScope, long position) {
        if (scrollBehavior == null) {
            throw null;
        }
        notifyReversed(scrollBehavior, scrollScope);
        scrollScope.scrollTo(ScrollPosition.of(position, scrollScope.config), 0.0f, null);
    }

    public static void scrollByRtlOffset(ScrollBehavior scrollBehavior, ScrollScope scrollScope, int x, int y) {
        // Packs x high and y low. Masking y stops a negative y from sign-extending into the x
        // half.
        long position = (((long) x) << 32) | (y & 0xffffffffL);
        // Left-to-right layouts and a zero viewport scroll without mirroring.
        if (scrollBehavior.getLayoutDirection() == LayoutDirection.Ltr || scrollBehavior.getViewportSize() == 0) {
            notifyReversed(scrollBehavior, scrollScope);
            scrollScope.scrollTo(ScrollPosition.of(position, scrollScope.config), 0.0f, null);
        } else {
            // Mirror the x coordinate inside the viewport for right-to-left layouts
            long mirrored = (((long) ((scrollBehavior.getViewportSize() - scrollScope.itemSize) - ((int) (position >> 32)))) << 32) | (((int) (position & 0xffffffffL)) & 0xffffffffL);
            notifyReversed(scrollBehavior, scrollScope);
            scrollScope.scrollTo(ScrollPosition.of(mirrored, scrollScope.config), 0.0f, null);
        }
    }

    public static void scrollToDefault(ScrollBehavior scrollBehavior, ScrollScope scrollScope, int x, int y) {
        // Same as scrollByRtlOffset, except that it passes DefaultCallback.INSTANCE as the
        // callback.
        DefaultCallback defaultCallback = DefaultCallback.INSTANCE;
        long position = (((long) x) << 32) | (y & 0xffffffffL);
        if (scrollBehavior.getLayoutDirection() == LayoutDirection.Ltr || scrollBehavior.getViewportSize() == 0) {
            notifyReversed(scrollBehavior, scrollScope);
            scrollScope.scrollTo(ScrollPosition.of(position, scrollScope.config), 0.0f, defaultCallback);
        } else {
            long mirrored = (((long) ((scrollBehavior.getViewportSize() - scrollScope.itemSize) - ((int) (position >> 32)))) << 32) | (((int) (position & 0xffffffffL)) & 0xffffffffL);
            notifyReversed(scrollBehavior, scrollScope);
            scrollScope.scrollTo(ScrollPosition.of(mirrored, scrollScope.config), 0.0f, defaultCallback);
        }
    }

    public static void scrollToStart(ScrollBehavior scrollBehavior, ScrollScope scrollScope, Callback function) {
        if (scrollBehavior == null) {
            throw null;
        }
        notifyReversed(scrollBehavior, scrollScope);
        // Position 0 puts zero in both halves.
        scrollScope.scrollTo(ScrollPosition.of(0L, scrollScope.config), 0.0f, function);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getViewportSize();

    public float measureOffset(Measurement measurement) {
        // Base implementation returns NaN; subclasses may override it.
        return Float.NaN;
    }
}

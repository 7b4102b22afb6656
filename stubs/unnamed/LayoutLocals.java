// Stand-in for material3's LocalTypography as ThemedContentKt types it (LayoutSpec); no default.
package unnamed;

public class LayoutLocals {
    public static final LocalKey local = new LocalKey(null);
}

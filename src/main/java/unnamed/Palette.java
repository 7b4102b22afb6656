package unnamed;

/**
 * The app's colours, as ARGB values. The screens read them under several names.
 */
public class Palette {
    public static final long primaryText = 0xFFE8EEF8L;
    public static final long gray = 0xFFB6C0D4L;
    public static final long buttonIdle = 0xFF1E2A40L;
    public static final long buttonContent = 0xFFFFFFFFL;
    public static final long labelColor = primaryText;
    public static final long NEUTRAL = gray;
    public static final long TEXT = primaryText;
    public static final long primary = 0xFFF5C76AL;
    public static final long accent = 0xFF14B8A6L;
    public static final long muted = gray;
}

/*
 * Reads the default channel buffer size from a system property, with default 64 and bounds 1 to
 * Integer.MAX_VALUE - 1.
 */
package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig instance = new ChannelConfig();
    public static final int DEFAULT_BUFFER =
            (int) SystemProps.getLongProperty(
                    "kotlinx.coroutines.channels.defaultBuffer", 64,
                    1, Integer.MAX_VALUE - 1);
}

// Stand-in for kotlinx.coroutines.internal.SystemPropsKt.
package unnamed;

public class SystemProps {
    public static long getLongProperty(String name, long defaultValue, long min, long max) {
        // A SecurityException propagates here; kotlinx.coroutines catches it and returns
        // defaultValue.
        String text = System.getProperty(name);
        if (text == null) return defaultValue;
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value + "'");
        }
        return value;
    }
}

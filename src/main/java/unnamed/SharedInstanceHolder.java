/*
 * Exposes one shared SharedInstanceBase instance through the INSTANCE field.
 */
package unnamed;

public final class SharedInstanceHolder extends SharedInstanceBase {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}

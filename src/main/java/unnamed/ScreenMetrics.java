/*
 * ScreenSize subtype with no added behaviour; ShopLayoutRepository.currentScreen builds one.
 */
package unnamed;

public final class ScreenMetrics extends ScreenSize {
    public ScreenMetrics(int width, int height, float density, int densityDpi) {
        super(width, height, density, densityDpi);
    }
}

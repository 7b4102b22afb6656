/*
 * Adds nothing to Palette; it only gives Palette's members this name.
 */
package unnamed;

public class ColorPalette extends Palette {
}

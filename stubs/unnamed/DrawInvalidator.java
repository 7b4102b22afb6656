// Stand-in for DrawModifierNodeKt.invalidateDraw under another name.
package unnamed;

public class DrawInvalidator extends NodeUtils {
}

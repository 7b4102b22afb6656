// Stand-in for Modifier.fillMaxWidth() under another name.
package unnamed;

public class FillModifiers extends Fills {
}

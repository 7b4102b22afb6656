// Stand-in for Modifier.fillMaxWidth(); FillModifiers and LayoutSteps are its other names.
package unnamed;

public class Fills {
    public static final FillStep fill = new FillStep(), fillWidth = fill, fillRow = fill;
}

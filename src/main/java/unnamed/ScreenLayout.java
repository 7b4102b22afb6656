/*
 * A named LayoutSpec built from reference dimensions, a slot list and one ButtonPreset for each
 * shop button and for each attack, magic, defense and item button on both sides, with every
 * argument handed unchanged to the superclass.
 */
package unnamed;

import java.util.List;

public final class ScreenLayout extends LayoutSpec {
    public ScreenLayout(String name, float referenceWidth, float referenceHeight, List slots,
            ButtonPreset buy, ButtonPreset sell, ButtonPreset openShopRight, ButtonPreset openShopLeft, ButtonPreset closeShop,
            ButtonPreset attackLeft, ButtonPreset magicLeft, ButtonPreset defenseLeft,
            ButtonPreset attackRight, ButtonPreset magicRight, ButtonPreset defenseRight,
            ButtonPreset mingdaoLeft, ButtonPreset reviveLeft, ButtonPreset skyLeft, ButtonPreset bloodLeft, ButtonPreset goldLeft, ButtonPreset flameLeft,
            ButtonPreset mingdaoRight, ButtonPreset reviveRight, ButtonPreset skyRight, ButtonPreset bloodRight, ButtonPreset goldRight, ButtonPreset flameRight) {
        // The argument order must match LayoutSpec's parameter order exactly; swapping two presets
        // of the same type still compiles but puts each button at the other's position.
        super(name, referenceWidth, referenceHeight, slots, buy, sell, openShopRight, openShopLeft, closeShop,
                attackLeft, magicLeft, defenseLeft, attackRight, magicRight, defenseRight,
                mingdaoLeft, reviveLeft, skyLeft, bloodLeft, goldLeft, flameLeft,
                mingdaoRight, reviveRight, skyRight, bloodRight, goldRight, flameRight);
    }
}

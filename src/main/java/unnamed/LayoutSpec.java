/*
 * Stores one screen shape's shop layout as named ButtonPreset points plus a slot list, all
 * measured in a reference frame of referenceWidth by referenceHeight. It holds data only, with no
 * methods. Callers map these points onto the real screen, and the builders live on the Companion
 * object.
 */
package unnamed;

import java.util.List;

/**
 * The shop layout of one screen shape, as points in a reference frame: the six slots, the buy,
 * sell, open and close buttons, the three category tabs and the six items, each on the left and
 * right side.
 */
public class LayoutSpec {
    /** The owner of the layout builders (createLayout$default, narrowUltraWideLayout). */
    public static final FloatingUtils Companion = new FloatingUtils(0);

    /**
     * Identifies which screen shape this layout describes.
     */
    public final String name;
    /**
     * Together with referenceHeight, gives the frame size that every stored point is measured
     * against.
     */
    public final float referenceWidth;
    public final float referenceHeight;
    /**
     * Raw List, so its element type is not checked here.
     */
    public final List slots;
    /**
     * Shop buttons that act the same on both sides, plus the two shop openers, one per side.
     */
    public final ButtonPreset buy, sell, openShopRight, openShopLeft, closeShop;
    /**
     * The three category tabs, repeated for the left and right sides.
     */
    public final ButtonPreset attackLeft, magicLeft, defenseLeft, attackRight, magicRight, defenseRight;
    /**
     * The six item buttons on the left side; the next line holds the same six for the right side.
     */
    public final ButtonPreset mingdaoLeft, reviveLeft, skyLeft, bloodLeft, goldLeft, flameLeft;
    public final ButtonPreset mingdaoRight, reviveRight, skyRight, bloodRight, goldRight, flameRight;

    /**
     * Takes 27 positional arguments and stores each one unchecked. Many share the ButtonPreset
     * type, so swapping two of them at a call site still compiles and silently puts a button in
     * the wrong place.
     */
    public LayoutSpec(String name, float referenceWidth, float referenceHeight, List slots,
            ButtonPreset buy, ButtonPreset sell, ButtonPreset openShopRight, ButtonPreset openShopLeft, ButtonPreset closeShop,
            ButtonPreset attackLeft, ButtonPreset magicLeft, ButtonPreset defenseLeft,
            ButtonPreset attackRight, ButtonPreset magicRight, ButtonPreset defenseRight,
            ButtonPreset mingdaoLeft, ButtonPreset reviveLeft, ButtonPreset skyLeft, ButtonPreset bloodLeft, ButtonPreset goldLeft, ButtonPreset flameLeft,
            ButtonPreset mingdaoRight, ButtonPreset reviveRight, ButtonPreset skyRight, ButtonPreset bloodRight, ButtonPreset goldRight, ButtonPreset flameRight) {
        this.name = name;
        this.referenceWidth = referenceWidth;
        this.referenceHeight = referenceHeight;
        this.slots = slots;
        this.buy = buy;
        this.sell = sell;
        this.openShopRight = openShopRight;
        this.openShopLeft = openShopLeft;
        this.closeShop = closeShop;
        this.attackLeft = attackLeft;
        this.magicLeft = magicLeft;
        this.defenseLeft = defenseLeft;
        this.attackRight = attackRight;
        this.magicRight = magicRight;
        this.defenseRight = defenseRight;
        this.mingdaoLeft = mingdaoLeft;
        this.reviveLeft = reviveLeft;
        this.skyLeft = skyLeft;
        this.bloodLeft = bloodLeft;
        this.goldLeft = goldLeft;
        this.flameLeft = flameLeft;
        this.mingdaoRight = mingdaoRight;
        this.reviveRight = reviveRight;
        this.skyRight = skyRight;
        this.bloodRight = bloodRight;
        this.goldRight = goldRight;
        this.flameRight = flameRight;
    }
}

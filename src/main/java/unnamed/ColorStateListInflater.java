/*
 * Builds an Android ColorStateList from a colour selector XML resource. inflate moves the parser
 * to the first start tag and hands off to inflateSelector. inflateSelector walks each item
 * directly under the selector and resolves its colour; a nested selector resource is inflated
 * recursively and only its default colour is kept. It then applies the optional alpha and L*
 * modifiers and turns the item's other attributes into a state spec. Specs and colours fill two
 * parallel arrays in document order and are trimmed into the returned list; the TypedValue in
 * typedValueCache is reused per thread.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.ajian.miaohuanzhuang.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Holds one TypedValue per thread, created lazily the first time an item refers to a resource,
     * so repeated lookups on that thread don't allocate; the raw ThreadLocal needs a cast on get.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    public static ColorStateList inflate(Resources resources, XmlResourceParser xmlPullParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlPullParser);
        int next;
        // Skips events until START_TAG (2) or END_DOCUMENT (1); these are the XmlPullParser event
        // codes also tested below.
        while (true) {
            next = xmlPullParser.next();
            if (next == 2 || next == 1) {
                break;
            }
        }
        // Only END_DOCUMENT can leave the loop here, so the document held no element at all.
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return inflateSelector(resources, xmlPullParser, asAttributeSet, theme);
    }

    /**
     * Expects the parser to sit on the root start tag; any root name other than "selector" throws
     * with the parser's position description.
     */
    public static ColorStateList inflateSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int defaultColor;
        String name = xmlPullParser.getName();
        if (name.equals("selector")) {
            // Items count only one level below the selector, so tags nested deeper are never read
            // as items.
            int innerDepth = xmlPullParser.getDepth() + 1;
            // Starts with room for 20 items; the block at the end of each item grows both arrays
            // together.
            int[][] stateSpecs = new int[20][];
            int[] colors = new int[20];
            int count = 0;
            while (true) {
                int next = xmlPullParser.next();
                if (next == 1) {
                    break;
                }
                int depth = xmlPullParser.getDepth();
                // An END_TAG (3) above item depth is the selector's own closing tag, which ends
                // parsing without reading anything after it.
                if (depth < innerDepth && next == 3) {
                    break;
                }
                // Only start tags directly under the selector are considered, and names other than
                // "item" are skipped without error.
                if (next == 2 && depth <= innerDepth) {
                    if (xmlPullParser.getName().equals("item")) {
                        int[] itemAttrs = ColorStateListAttrs.ITEM;
                        // With a theme, obtainStyledAttributes can resolve theme attribute
                        // references in the item; without one, only the raw resources are used.
                        TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs) : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                        // -1 means index 0 holds no resource reference (for example, a literal
                        // colour), so the plain getColor branch is taken.
                        int resourceId = obtainAttributes.getResourceId(0, -1);
                        if (resourceId != -1) {
                            ThreadLocal threadLocal = typedValueCache;
                            TypedValue typedValue = (TypedValue) threadLocal.get();
                            if (typedValue == null) {
                                typedValue = new TypedValue();
                                threadLocal.set(typedValue);
                            }
                            // resolveRefs is true, so chains of references are followed to the
                            // final value before its type is checked.
                            resources.getValue(resourceId, typedValue, true);
                            int valueType = typedValue.type;
                            // Types 28 to 31 are TypedValue's colour-int range. Anything else is
                            // tried as an XML resource; if that throws, getColor is used with the
                            // fallback 0xFFFF00FF.
                            if (valueType < 28 || valueType > 31) {
                                // Not a plain color value: try it as a nested color state list.
                                try (XmlResourceParser nestedParser = resources.getXml(resourceId)) {
                                    // Only the nested list's default colour is kept; its per-state
                                    // colours are dropped, and recursion goes as deep as the
                                    // nesting does.
                                    defaultColor = inflate(resources, nestedParser, theme).getDefaultColor();
                                } catch (Exception e) {
                                    defaultColor = obtainAttributes.getColor(0, -65281);
                                }
                            } else {
                                defaultColor = obtainAttributes.getColor(0, -65281);
                            }
                        } else {
                            defaultColor = obtainAttributes.getColor(0, -65281);
                        }
                        // Alpha is read from index 1, else index 3; 1.0 when neither is set means
                        // no change.
                        float alphaMod = obtainAttributes.hasValue(1) ? obtainAttributes.getFloat(1, 1.0f) : obtainAttributes.hasValue(3) ? obtainAttributes.getFloat(3, 1.0f) : 1.0f;
                        // On API 31 and later, index 2 is used when present; otherwise index 4.
                        // The default -1 falls outside 0..100 and so counts as unset.
                        float lStar = (Build.VERSION.SDK_INT < 31 || !obtainAttributes.hasValue(2)) ? obtainAttributes.getFloat(4, -1.0f) : obtainAttributes.getFloat(2, -1.0f);
                        // Recycled before the raw attribute loop; every styled value needed later
                        // has already been read.
                        obtainAttributes.recycle();
                        int attributeCount = attributeSet.getAttributeCount();
                        int[] stateSpec = new int[attributeCount];
                        int stateCount = 0;
                        // Every attribute other than the platform color/alpha and the app
                        // alpha/lStar becomes a state: its id if true, its negated id if false.
                        // For example, state_pressed="true" state_enabled="false" gives {pressed,
                        // -enabled}.
                        for (int index = 0; index < attributeCount; index++) {
                            int attributeNameResource = attributeSet.getAttributeNameResource(index);
                            // 16843173 is android.R.attr.color, 16843551 is android.R.attr.alpha
                            if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
                                int nextStateCount = stateCount + 1;
                                if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                    attributeNameResource = -attributeNameResource;
                                }
                                stateSpec[stateCount] = attributeNameResource;
                                stateCount = nextStateCount;
                            }
                        }
                        // Cuts the spec to stateCount entries; an item carrying only a colour gets
                        // an empty spec, which matches any state.
                        int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                        // L* is only applied when it lies in 0..100, so the -1 default leaves the
                        // colour alone.
                        boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                        if (alphaMod != 1.0f || hasLStar) {
                            int alpha = Color.alpha(defaultColor);
                            // Scales the source alpha and rounds half up; alpha 255 with mod 0.5
                            // gives (int)(127.5+0.5) = 128.
                            int scaledAlpha = (int) ((alpha * alphaMod) + 0.5f);
                            // Clamps to 0..255, since the modifier may be negative or above 1.
                            int clampedAlpha = scaledAlpha < 0 ? 0 : scaledAlpha > 255 ? 255 : scaledAlpha;
                            // The label lets a first-pass match jump past the fallback assignment
                            // after the search.
                            lStarAdjust:
                            if (hasLStar) {
                                CamColor camColor = CamColor.fromColor(defaultColor);
                                float hue = camColor.hue;
                                float maxChroma = camColor.chroma;
                                ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
                                // Colours with chroma below 1, or an L* that rounds to 0 or 100,
                                // skip the search and take Closer.intFromLStar(lStar) directly.
                                if (!(maxChroma < 1.0d) && Math.round(lStar) > 0.0d && Math.round(lStar) < 100.0d) {
                                    // Hue is clamped to 0..360 before building CAM colours from
                                    // it.
                                    if (hue < 0.0f) {
                                        hue = 0.0f;
                                    } else if (hue > 360.0f) {
                                        hue = 360.0f;
                                    }
                                    // Binary search over chroma and lightness for a color of the same hue with the requested L*.
                                    float lowChroma = 0.0f;
                                    float chroma = maxChroma;
                                    boolean firstPass = true;
                                    CamColor bestColor = null;
                                    // Outer bisection on chroma between lowChroma and maxChroma,
                                    // stopping once the range is narrower than 0.4.
                                    while (Math.abs(lowChroma - maxChroma) >= 0.4f) {
                                        float bestLStarDiff = 1000.0f;
                                        float highJ = 100.0f;
                                        float lowJ = 0.0f;
                                        float bestDistance = 1000.0f;
                                        CamColor candidate = null;
                                        // Inner bisection on CAM lightness J from 0 to 100, down
                                        // to 0.01; each midpoint is converted to sRGB and its CIE
                                        // L* measured.
                                        while (Math.abs(lowJ - highJ) > 0.01f) {
                                            float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                                            int color = CamColor.fromJch(midJ, chroma, hue).toColor(ViewingConditions.DEFAULT);
                                            float red = Closer.linearized(Color.red(color));
                                            float green = Closer.linearized(Color.green(color));
                                            float blue = Closer.linearized(Color.blue(color));
                                            float[] yRow = Closer.SRGB_TO_XYZ[1];
                                            // Takes luminance Y from the second row of the
                                            // sRGB-to-XYZ matrix, then divides by 100 to bring it
                                            // to the 0..1 scale the L* formula uses.
                                            float y = ((red * yRow[0]) + (green * yRow[1]) + (blue * yRow[2])) / 100.0f;
                                            // CIE L*: the linear segment below 216/24389, else
                                            // 116·cbrt(Y) − 16. For example, Y = 0.18 gives cbrt ≈
                                            // 0.5646 and L* ≈ 49.5.
                                            float candidateLStar = y <= 0.008856452f ? y * 903.2963f : ((float) Math.cbrt(y)) * 116.0f - 16.0f;
                                            float lStarDiff = Math.abs(lStar - candidateLStar);
                                            // A candidate must be within 0.2 of the target L*. It
                                            // is then round-tripped through CAM and compared with
                                            // the same J and chroma at the requested hue, using
                                            // distance 1.41·d^0.63.
                                            if (lStarDiff < 0.2f) {
                                                CamColor found = CamColor.fromColor(color);
                                                CamColor reference = CamColor.fromJch(found.lightness, found.chroma, hue);
                                                float deltaJ = found.jStar - reference.jStar;
                                                float deltaA = found.aStar - reference.aStar;
                                                float deltaB = found.bStar - reference.bStar;
                                                float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63d) * 1.41d);
                                                // A passing candidate replaces any earlier one
                                                // without comparing distances, so the last one found
                                                // in this pass is kept.
                                                if (distance <= 1.0f) {
                                                    bestDistance = distance;
                                                    bestLStarDiff = lStarDiff;
                                                    candidate = found;
                                                }
                                            }
                                            // An exact match on both L* and distance ends this J
                                            // search early.
                                            if (bestLStarDiff == 0.0f && bestDistance == 0.0f) {
                                                break;
                                            }
                                            // L* rises with J, so a candidate that is too dark
                                            // moves the lower bound up.
                                            if (candidateLStar < lStar) {
                                                lowJ = midJ;
                                            } else {
                                                highJ = midJ;
                                            }
                                        }
                                        // The first pass tries the full source chroma; a match
                                        // there is used as-is, otherwise the chroma range is
                                        // halved and bisection begins.
                                        if (firstPass) {
                                            if (candidate != null) {
                                                defaultColor = candidate.toColor(viewingConditions);
                                                break lStarAdjust;
                                            }
                                            chroma = ((maxChroma - lowChroma) / 2.0f) + lowChroma;
                                            firstPass = false;
                                        } else {
                                            // No match means the chroma is too high, so the upper
                                            // bound drops; a match is remembered and the lower
                                            // bound rises.
                                            if (candidate == null) {
                                                maxChroma = chroma;
                                            } else {
                                                bestColor = candidate;
                                                lowChroma = chroma;
                                            }
                                            chroma = ((maxChroma - lowChroma) / 2.0f) + lowChroma;
                                        }
                                    }
                                    // If no chroma produced a match, the colour falls back to
                                    // Closer.intFromLStar(lStar).
                                    defaultColor = bestColor == null ? Closer.intFromLStar(lStar) : bestColor.toColor(viewingConditions);
                                } else {
                                    defaultColor = Closer.intFromLStar(lStar);
                                }
                            }
                            // Replaces the alpha byte with the clamped value and keeps RGB; this
                            // also runs when only alpha was modified.
                            defaultColor = (defaultColor & 16777215) | (clampedAlpha << 24);
                        }
                        int newCount = count + 1;
                        // Growth is needed only after 20 items; the new size is 8 when count ≤ 4,
                        // else double the count, so 20 becomes 40.
                        if (newCount > colors.length) {
                            int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                            System.arraycopy(colors, 0, grownColors, 0, count);
                            colors = grownColors;
                        }
                        colors[count] = defaultColor;
                        if (newCount > stateSpecs.length) {
                            int[][] grownSpecs = new int[count <= 4 ? 8 : count * 2][];
                            System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                            stateSpecs = grownSpecs;
                        }
                        stateSpecs[count] = trimStateSet;
                        count = newCount;
                    }
                }
            }
            // Copies into arrays of exactly count entries, so no unused slots reach the
            // ColorStateList.
            int[][] finalStateSpecs = new int[count][];
            int[] finalColors = new int[count];
            System.arraycopy(colors, 0, finalColors, 0, count);
            System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
            return new ColorStateList(finalStateSpecs, finalColors);
        } else {
            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
        }
    }
}

/*
 * Fixed readable state: getValue returns the typeface given at construction, and the one
 * constructor sets isPresent to true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements ReadableState {
    public final Object typeface;
    public final boolean isPresent;

    public TypefaceValue(Typeface typeface) {
        this.typeface = typeface;
        this.isPresent = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}

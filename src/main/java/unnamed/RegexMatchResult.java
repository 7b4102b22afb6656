/*
 * Pairs a Matcher with its input and reports the current match as a range from start to the
 * end-exclusive end offset.
 */
package unnamed;

import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        // Throws NullPointerException for a null input.
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
    }

    public final IndexRange range() {
        Matcher matcher = this.matcher;
        return ClampUtilsKt.rangeUntil(matcher.start(), matcher.end());
    }
}

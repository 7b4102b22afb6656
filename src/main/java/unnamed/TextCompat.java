/*
 * Static wrappers over Android text-layout and accessibility input APIs, each forwarding to a
 * single platform call with fixed extra arguments. Callers use them to build line-break and
 * editor-bounds configurations, to measure and create BoringLayouts, and to read, select or commit
 * text through an accessibility input connection. LineBreakConfig and AccessibilityInputConnection
 * exist only from API 33 and EditorBoundsInfo only from API 34, so these methods may be reached
 * only on such devices.
 */
package unnamed;

import android.accessibilityservice.InputMethod;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.SurroundingText;

public abstract class TextCompat {

    public static LineBreakConfig.Builder newLineBreakBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Passes true for fallback line spacing and no reusable metrics; the result is null when
        // the text cannot use a boring layout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // Uses line spacing multiplier 1 and extra spacing 0, and enables fallback line spacing to
        // match measureBoring.
        return new BoringLayout(text, paint, width, align, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static SurroundingText getSurroundingText(InputMethod.AccessibilityInputConnection accessibilityInputConnection) {
        // Reads up to 2048 characters before and after the cursor, with flags 0.
        return accessibilityInputConnection.getSurroundingText(2048, 2048, 0);
    }

    public static void selectUpTo(InputMethod.AccessibilityInputConnection accessibilityInputConnection, int i) {
        // Selects from the start of the text up to i; an i of 0 leaves a collapsed cursor at the
        // start.
        accessibilityInputConnection.setSelection(0, i);
    }

    public static void commitTextSafe(InputMethod.AccessibilityInputConnection accessibilityInputConnection, CharSequence charSequence) {
        // A cursor position of 1 places the cursor just after the committed text; no text
        // attribute is attached.
        accessibilityInputConnection.commitText(charSequence, 1, null);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}

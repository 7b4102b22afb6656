// Stand-in for kotlin.ranges.coerceIn under another name; it also names mutableStateOf (stateOf, createState), material3 OutlinedTextField, kotlin.ranges.until and MutableStateFlow(value).
package unnamed;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public class ClampUtilsKt extends Ranges {
    public static StateHolder stateOf(Object value) {
        return new StateHolder(value);
    }

    public static StateHolder createState(Object value) {
        return stateOf(value);
    }

    public static IndexRange rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
    }

    public static ValueFlow valueFlowOf(Boolean value) {
        return new ValueFlow(value);
    }

    /**
     * Ignores enabled, readOnly, placeholder, isError, the visual transformation, keyboard
     * actions, line limits, interaction source and shape, all of which material3's
     * OutlinedTextField applies.
     */
    public static void outlinedTextField(String value, Function1 onChange, Step modifier, boolean enabled, Object readOnly, Content label, Object placeholder,
            Content supporting, boolean isError, Object transformation, KeyboardSpec keyboard, Object actions, boolean singleLine, int maxLines, int minLines,
            Object source, Object shape, ComposeState composer, int changed, int changed1, int defaults) {
        composer.open(Columns.measurePolicy(null, null, composer, 0), modifier);
        if (label != null) label.render(composer, 0);
        EditText field = composer.emit(EditText::new, Fills.fill);
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSentinel.EMPTY) {
            remembered = new Object[1];
            composer.updateRememberedValue(remembered);
            Object[] current = (Object[]) remembered;
            field.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    if (current[0] != null) ((Function1) current[0]).invoke(s.toString());
                }
            });
        }
        Object[] callback = (Object[]) remembered;
        callback[0] = null;
        if (!value.equals(field.getText().toString())) field.setText(value);
        callback[0] = onChange;
        // Any non-null keyboard options give number input here, whereas Compose takes the keyboard
        // type from them.
        field.setInputType(keyboard != null ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        field.setSingleLine(singleLine);
        int text = (int) ((ColorSchemeSpec) composer.consume(Themes.localColorScheme)).text;
        if (text != 0) {
            field.setTextColor(text);
            field.setHintTextColor(text & 0x99FFFFFF);
            field.setBackgroundTintList(ColorStateList.valueOf(text & 0x99FFFFFF));
        }
        composer.endNode(true);
        if (supporting != null) supporting.render(composer, 0);
        composer.endNode(true);
    }
}

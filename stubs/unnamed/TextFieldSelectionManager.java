// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager: the state its cursor drag observer reads and writes.
package unnamed;

public class TextFieldSelectionManager {
    public long dragBeginPosition, dragTotalDistance;
    public LegacyTextFieldState state;
    public IndexMapping offsetMapping;
    public Function1 onValueChange;
    public TextToolbar textToolbar;
    public Span previousSelection;
    public MutableState draggingHandle, currentDragPosition;
    public EditorValue value;

    public Timestamp getCurrentDragPosition() {
        return (Timestamp) currentDragPosition.getValue();
    }

    public EditorValue getValue() {
        return value;
    }

    public long getHandlePosition(boolean isStartHandle) {
        int offset = offsetMapping.originalToTransformed(isStartHandle ? (int) (value.selection >> 32) : (int) value.selection);
        Bounds cursor = state.layoutResultProxy().layout.getCursorRect(offset);
        return ((long) Float.floatToRawIntBits(cursor.left) << 32) | (Float.floatToRawIntBits(cursor.bottom) & 0xffffffffL);
    }

    public void updateFloatingToolbar(boolean show) {
        // With show true this stub does nothing, where the Compose manager shows the selection
        // toolbar.
        if (!show && textToolbar != null) textToolbar.hide();
    }

    public static EditorValue createTextFieldValue(AnnotatedText annotatedString, long selection) {
        return new EditorValue(annotatedString, selection);
    }
}

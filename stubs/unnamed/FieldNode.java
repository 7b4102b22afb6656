// Stand-in for androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode: field state, selection manager and the locals where it is attached.
package unnamed;

public class FieldNode {
    public TextFieldLayoutState fieldState;
    public Object selectionState;
    public LocalMap locals;
}

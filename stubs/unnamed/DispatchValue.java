// Stand-in for TextFieldValue under another name.
package unnamed;

public class DispatchValue extends EditorValue {
    public DispatchValue(long selection) {
        super(selection);
    }
}

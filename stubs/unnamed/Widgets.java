// Stand-in for the material3 buttons under another name.
package unnamed;

public class Widgets extends ComposeUi {
    public static void button(Computable onClick, Step modifier, boolean enabled, Object shape, Object colors, Object elevation, Content content,
            ComposeState composer, int changed, int defaults) {
        // Forwards every argument to textButton, whereas Material3 keeps Button and TextButton as
        // separate composables.
        textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}

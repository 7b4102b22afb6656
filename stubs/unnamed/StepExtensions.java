// Stand-in for verticalScroll under another name.
package unnamed;

public class StepExtensions extends Scrolling {
    public static Object rememberState(ComposeState composer) { return null; }

    public static Modifier withState(Step step, Object state) { return verticalScroll(step, state); }
}

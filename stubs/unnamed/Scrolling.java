// Stand-in for androidx.compose.foundation.ScrollKt (verticalScroll, rememberScrollState); StepExtensions is its other name.
package unnamed;

public class Scrolling {
    /**
     * Gives null, unlike Compose, which remembers a ScrollState.
     */
    public static Object rememberScrollState(ComposeState composer) { return null; }

    public static Object rememberScroll(ComposeState composer) { return null; }

    public static Modifier verticalScroll(Step step, Object state) {
        return (Modifier) step.then(new Modifier(0, false, 0, true, null));
    }

    public static Modifier withScroll(Step step, Object state) { return verticalScroll(step, state); }
}

// Stand-in for the callback Modifier under another name.
package unnamed;

public class StepHooks extends StepCallbacks {
    public static Modifier withHandler(Step step, Function1 callback) { return withCallback(step, callback); }
}

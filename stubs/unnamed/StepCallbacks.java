// Stand-in for a Modifier carrying a callback (pointer input / nested scroll); StepHooks is its other name.
package unnamed;

public class StepCallbacks {
    public static Modifier withCallback(Step step, Function1 callback) {
        return (Modifier) step.then(new Modifier(0, false, 0, false, callback));
    }
}

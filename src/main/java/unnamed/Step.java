/*
 * Chains steps: then returns this unchanged for EmptyStep.INSTANCE, otherwise a CombinedStep with
 * this first.
 */
package unnamed;

public interface Step {
    default Step then(Step step) {
        if (step == EmptyStep.INSTANCE) {
            return this;
        }
        return new CombinedStep(this, step);
    }

    Object invoke(Function2 operation, Object initial);

    boolean matches(Function1 predicate);
}

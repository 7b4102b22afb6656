/*
 * Holds an observable enabled flag that starts as false.
 */
package unnamed;

public final class EnabledState {
    public final ValueFlow enabledFlow;

    public EnabledState() {
        Boolean bool = Boolean.FALSE;
        this.enabledFlow = ClampUtilsKt.valueFlowOf(bool);
    }
}

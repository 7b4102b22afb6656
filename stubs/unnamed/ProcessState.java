// Stand-in for the process lifecycle state that a flow predicate tests.
package unnamed;

public enum ProcessState {
    ShutDown
}

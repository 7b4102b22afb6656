// Stand-in for the started state that a flow predicate tests.
package unnamed;

public enum ServiceState {
    START
}

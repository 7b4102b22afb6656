// Stand-in for the process-wide object SharedHolder creates (unidentified).
package unnamed;

public class SharedState {
}

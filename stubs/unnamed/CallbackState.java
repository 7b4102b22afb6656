// Stand-in for the state object a CallbackNode is created with (unidentified).
package unnamed;

public class CallbackState {
}

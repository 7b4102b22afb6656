// Stand-in for androidx.compose.runtime.MutableState; fl0 and MutableValue are its other names.
package unnamed;

public interface MutableState extends fl0, State {
}

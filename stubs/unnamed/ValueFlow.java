// Stand-in for kotlinx.coroutines.flow.MutableStateFlow: its current value.
package unnamed;

public class ValueFlow {
    public volatile Object value;

    public ValueFlow(Object value) {
        this.value = value;
    }
}

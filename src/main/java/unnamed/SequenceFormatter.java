package unnamed;

/** Writes a combo action as its key, for the combo start log. */
public class SequenceFormatter implements Function1 {
    public SequenceFormatter(int kind) {
    }

    @Override
    public Object invoke(Object action) {
        return ((ComboAction) action).key;
    }
}

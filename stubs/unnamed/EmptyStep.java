// Stand-in for androidx.compose.ui.Modifier.Companion; EmptyModifier, BaseStep, BlankModifier and MainDispatcher.defaultContext point at it.
package unnamed;

public class EmptyStep extends Modifier implements EmptyModifier, BaseStep, BlankModifier {
    public static final EmptyStep INSTANCE = new EmptyStep(), instance = INSTANCE;

    EmptyStep() {
        super(0, false, 0, false, null);
    }
}

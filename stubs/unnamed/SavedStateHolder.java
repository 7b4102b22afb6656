// Stand-in for androidx.lifecycle.SavedStateHandle: its impl and the provider it saves through.
package unnamed;

public class SavedStateHolder {
    public final Impl provider = new Impl();

    public static class Impl {
        public final StateProvider savedState = new StateProvider() {};
    }
}

// Stand-in for androidx.lifecycle.ViewModelStoreOwner.
package unnamed;

public interface ViewOwners {
    ModelStore getViewModelStore();
}

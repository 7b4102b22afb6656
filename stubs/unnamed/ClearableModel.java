// Stand-in for androidx.lifecycle.ViewModel.
package unnamed;

public abstract class ClearableModel {
    public void onCleared() {
    }
}

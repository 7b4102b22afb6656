// Stand-in for androidx.activity.ComponentActivity: an Activity owning a lifecycle, a view-model store and an activity-result registry that asks for permissions.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BaseActivity extends Activity implements Tracked, ViewOwners {
    private final LifecycleTracker lifecycle = new LifecycleTracker(this);
    private final ModelStore viewModelStore = new ModelStore(0);
    public final ResultRegistry activityResultRegistry = new ResultRegistry() {
        @Override
        void onLaunch(int requestCode, String permission) {
            requestPermissions(new String[]{permission}, requestCode);
        }
    };

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycle;
    }

    @Override
    public ModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // Clears the store on every destroy, unlike ComponentActivity, which keeps its
        // ViewModelStore across a configuration change.
        viewModelStore.clear();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        activityResultRegistry.dispatchResult(requestCode, RESULT_OK,
                new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults));
    }
}

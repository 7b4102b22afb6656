/*
 * Activity entry point. It logs one status line with the native flags and the plan state, then
 * installs the shared Compose content on the window. It reuses a ComposeView that already sits in
 * the content frame. Otherwise it creates one and makes sure the decor view carries the lifecycle,
 * view-model-store and saved-state owner tags before calling setContentView.
 */
package com.example.wzryquickequip;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ajian.miaohuanzhuang.R;

import unnamed.BaseActivity;
import unnamed.ComposeView;
import unnamed.ContentHolder;
import unnamed.ContentLambda;
import unnamed.Coroutines;
import unnamed.IoUtils;
import unnamed.LayoutParamsHolder;
import unnamed.PlanRecord;
import unnamed.TrialUpdateManager;
import unnamed.ViewTreeOwners;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntegrityNative integrity = IntegrityNative.INSTANCE;
        // -1 means no flags were read, either because the library did not load or because the
        // native call threw.
        int flags = -1;
        if (integrity.getAvailable()) {
            try {
                flags = integrity.flags();
            } catch (Throwable t) {
                flags = -1;
            }
        }
        PlanRecord plan = TrialUpdateManager.INSTANCE.getPlanVault(this);
        // Integer.toString keeps the sign, so flags 0x1f logs "guard=0x1f" and the fallback logs
        // "guard=0x-1".
        String flagsHex = Integer.toString(flags, 16);
        // A null plan logs "plan=locked"; otherwise it logs "rev" followed by the plan's revision,
        // e.g. "plan=rev3".
        String status = "guard=0x" + flagsHex + " plan=" + (plan != null ? "rev" + plan.revision : "locked");
        Log.d("SwapPlanVault", "boot " + status + " err=" + integrity.getLoadError());
        ContentLambda content = ContentHolder.content;
        final ViewGroup.LayoutParams params = LayoutParamsHolder.defaultParams;

        ViewGroup contentRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        View contentChild = contentRoot.getChildAt(0);
        final ComposeView composeView = contentChild instanceof ComposeView ? (ComposeView) contentChild : null;
        // The first child of android.R.id.content is reused only when it is already a ComposeView;
        // then only its content is replaced and the owner tags are left untouched.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newView = new ComposeView(this);
            newView.setParentCompositionContext(null);
            newView.setContent(content);
            View decor = getWindow().getDecorView();
            // Each owner tag is set only when none can be resolved from the decor view, so owners
            // that are already installed are not overwritten.
            if (Coroutines.getLifecycleOwner(decor) == null) {
                decor.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeOwners.getViewModelStoreOwner(decor) == null) {
                decor.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (IoUtils.getSavedStateOwner(decor) == null) {
                decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newView, params);
        }
    }
}

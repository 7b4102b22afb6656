// Stand-in for androidx.compose.ui.node.LayoutNode: a FrameLayout holding a Row or Column LinearLayout, or a Box's children itself; a scrolled node holds them in a ScrollView.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;

public class LayoutNode extends FrameLayout {
    ViewGroup box = this;
    LayoutPolicy policy;
    Dialog dialog;

    public LayoutNode(Context context) {
        super(context);
    }

    void setPolicy(LayoutPolicy policy) {
        this.policy = policy;
        if (policy.kind != LayoutPolicy.BOX && box == this) {
            box = new LinearLayout(getContext());
            addView(box, -1, -2);
        }
        if (box instanceof LinearLayout) {
            ((LinearLayout) box).setOrientation(policy.kind == LayoutPolicy.ROW ? 0 : 1);
            ((LinearLayout) box).setGravity(policy.gravity);
        }
    }

    /**
     * Honors only uniform padding and scroll from the step, as view padding and a wrapping
     * ScrollView, and keeps the step in the view's tag; Compose turns each modifier into its own
     * node in the LayoutNode's chain instead.
     */
    static void modify(View view, Step step) {
        Modifier m = (Modifier) (step == null ? EmptyStep.INSTANCE : step);
        view.setTag(m);
        if (m.pad > 0) {
            int p = px(view, m.pad);
            view.setPadding(p, p, p, p);
        }
        if (m.scroll && view instanceof LayoutNode && !(((LayoutNode) view).box.getParent() instanceof ScrollView)) {
            LayoutNode node = (LayoutNode) view;
            if (node.box == node) node.box = new FrameLayout(node.getContext());
            else node.removeView(node.box);
            ScrollView scroll = new ScrollView(node.getContext());
            scroll.addView(node.box);
            node.addView(scroll, -1, -2);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int wide = 0;
        for (int i = 0; MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY && policy != null && policy.kind == LayoutPolicy.COLUMN && i < box.getChildCount(); i++) {
            View v = box.getChildAt(i);
            if (v.getLayoutParams().width != -1) continue;
            v.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            wide = Math.max(wide, v.getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
        }
        if (wide > 0) super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(Math.max(wide, getMeasuredWidth()), widthSpec), MeasureSpec.EXACTLY), heightSpec);
    }

    static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    void setChildren(List<View> views) {
        boolean same = box.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) same = box.getChildAt(i) == views.get(i);
        if (!same) {
            box.removeAllViews();
            for (View v : views) {
                if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
                box.addView(v);
            }
        }
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            Modifier m = v.getTag() instanceof Modifier ? (Modifier) v.getTag() : EmptyStep.INSTANCE;
            int w = m.fill ? -1 : -2;
            if (box instanceof LinearLayout) {
                boolean row = ((LinearLayout) box).getOrientation() == 0;
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(m.weight > 0 && row ? -2 : w, m.weight > 0 && !row ? 0 : -2, m.weight);
                int gap = i > 0 ? px(this, policy.space) : 0;
                if (row) p.leftMargin = gap;
                else p.topMargin = gap;
                v.setLayoutParams(p);
            } else {
                v.setLayoutParams(new FrameLayout.LayoutParams(w, -2, policy == null ? 0 : policy.gravity));
            }
        }
    }
}

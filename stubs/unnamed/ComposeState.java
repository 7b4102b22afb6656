// Stand-in for androidx.compose.runtime.Composer: a positional group tree with slots and View nodes.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Function;

public class ComposeState {
    static final class Group {
        final int key;
        final Object data;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> kids = new ArrayList<>();
        View node;

        Group(int key, Object data) {
            this.key = key;
            this.data = data;
        }
    }

    public boolean inserting;
    public long compoundKeyHash, keyHash, compositeKeyHash, compoundKey;
    public ComposerSlot composerSlot = new ComposerSlot();
    public ActionHandler actionHandler;
    public int[] groupCounts;
    public PendingScopes pendingScopes;
    final Context context;
    final Group root = new Group(0, null);
    final ArrayList<Object[]> stack = new ArrayList<>();
    Group group = root;
    int kid, slot;
    LocalMap locals = new LocalMap();

    public ComposeState(Context context, LayoutNode host) {
        this.context = context;
        root.node = host;
    }

    /**
     * Re-runs all content from the root each pass, where Compose recomposes only invalidated
     * scopes.
     */
    void compose(Content content) {
        stack.clear();
        group = root;
        kid = slot = 0;
        inserting = false;
        locals = new LocalMap();
        locals.put(AndroidCompositionLocals_androidKt.LocalContext, context);
        content.render(this, 1);
        close();
    }

    void start(int key, Object data) {
        stack.add(new Object[] {group, kid, slot, inserting});
        ArrayList<Group> kids = group.kids;
        Group g = kid < kids.size() ? kids.get(kid) : null;
        if (g == null || g.key != key || !Objects.equals(g.data, data)) {
            g = null;
            for (int i = kid; data != null && g == null && i < kids.size(); i++) {
                if (kids.get(i).key == key && data.equals(kids.get(i).data)) g = kids.remove(i);
            }
            if (g == null) {
                if (data == null && kid < kids.size()) dispose(kids.remove(kid));
                g = new Group(key, data);
                inserting = true;
            }
            kids.add(kid, g);
        }
        group = g;
        kid = slot = 0;
    }

    void close() {
        while (group.kids.size() > kid) dispose(group.kids.remove(kid));
        if (group.node instanceof LayoutNode) ((LayoutNode) group.node).setChildren(views(group, new ArrayList<>()));
    }

    void end() {
        close();
        Object[] f = stack.remove(stack.size() - 1);
        group = (Group) f[0];
        kid = (Integer) f[1] + 1;
        slot = (Integer) f[2];
        inserting = (Boolean) f[3];
    }

    static ArrayList<View> views(Group g, ArrayList<View> out) {
        for (Group k : g.kids) {
            if (k.node == null) views(k, out);
            else if (!(k.node instanceof LayoutNode) || ((LayoutNode) k.node).dialog == null) out.add(k.node);
        }
        return out;
    }

    static void dispose(Group g) {
        if (g.node instanceof LayoutNode && ((LayoutNode) g.node).dialog != null) ((LayoutNode) g.node).dialog.dismiss();
        for (Group k : g.kids) dispose(k);
    }

    <T extends View> T emit(Function<Context, T> make, Step modifier) {
        startNode();
        if (inserting) group.node = make.apply(context);
        LayoutNode.modify(group.node, modifier);
        return (T) group.node;
    }

    LayoutNode open(LayoutPolicy policy, Step modifier) {
        startNode();
        if (inserting) createNode(null);
        apply(policy);
        apply(modifier == null ? EmptyStep.INSTANCE : modifier);
        return (LayoutNode) group.node;
    }

    void apply(Object value) {
        if (value instanceof LayoutPolicy) ((LayoutNode) group.node).setPolicy((LayoutPolicy) value);
        if (value instanceof Modifier) LayoutNode.modify(group.node, (Modifier) value);
    }

    void provide(LocalKey key, Object value, Content content) {
        LocalMap outer = locals;
        locals = new LocalMap(outer);
        locals.put(key, value);
        content.render(this, 0);
        locals = outer;
    }

    public Object rememberedValue() {
        if (slot == group.slots.size()) group.slots.add(CompositionSentinel.EMPTY);
        return group.slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(slot - 1, value);
    }

    boolean check(Object value, boolean same) {
        Object old = rememberedValue();
        if (old != CompositionSentinel.EMPTY && (same ? old == value : Objects.equals(old, value))) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(Object value) { return check(value, false); }

    public boolean changedInstance(Object value) { return check(value, true); }

    public boolean changedInt(int value) { return changed(value); }

    public boolean changedBoolean(boolean value) { return changed(value); }

    public boolean changedLong(long value) { return changed(value); }

    /**
     * These four checks are always true here, and getSkipping is always false, so every group runs
     * each pass; Compose skips groups whose inputs are unchanged.
     */
    public boolean shouldExecute(int forced, boolean changed) { return true; }

    public boolean shouldRender(int forced, boolean changed) { return true; }

    public boolean shouldRun(int forced, boolean changed) { return true; }

    public boolean changed(int forced, boolean changed) { return true; }

    /**
     * Empty here, unlike Compose, which moves past the rest of the current group.
     */
    public void skipToGroupEnd() {}

    public void skip() {}

    public void skipRest() {}

    public void startRestartGroup(int key) { start(key, null); }

    /**
     * Gives null here, so no restart lambda is registered; Compose returns a scope when the group
     * read state.
     */
    public RestartScope endRestartGroup() {
        end();
        return null;
    }

    public void startGroup(int key) { start(key, null); }

    public void startReplaceGroup(int key) { start(key, null); }

    public void startReplaceableGroup(int key) { start(key, null); }

    public void startMovableGroup(int key, Object dataKey, int a, Object b) { start(key, dataKey); }

    public void end(boolean isNode) { end(); }

    public void endGroup(boolean isNode) { end(); }

    public void endNode(boolean isNode) { end(); }

    public void endReplaceableGroup(boolean isNode) { end(); }

    public void startNode() { start(125, null); }

    public void startReusableNode() { startNode(); }

    /**
     * The factory is ignored here and a new LayoutNode is always made; Compose calls the factory.
     */
    public void createNode(NodeFactory factory) { group.node = new LayoutNode(context); }

    public void useNode() {}

    public void reuseNode() {}

    public LocalMap currentLocalMap() { return locals; }

    public LocalMap currentLocals() { return locals; }

    public Object consume(LocalKey key) { return locals.containsKey(key) ? locals.get(key) : key.value; }

    public Object readLocal(LocalKey key) { return consume(key); }

    public void startDefaults() {}

    public void endDefaults() {}

    public boolean getDefaultsInvalid() { return true; }

    public boolean getSkipping() { return false; }
}

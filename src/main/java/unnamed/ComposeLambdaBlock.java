/*
 * Implements one two-argument callback whose behavior is picked by mode, which is set by whichever
 * constructor built it. Modes 0 and 3 emit a settings column into the ComposeState passed as the
 * first argument. Mode 1 emits a box holding caller content plus a quick-equip action, and mode 2
 * hands its captured values to ContentHolder.show. Any other mode treats both arguments as float
 * drag offsets that move a floating window inside the screen. The four captured slots are untyped,
 * so each constructor's slot order must match the casts in the matching branch of invoke.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.ViewManager;
import android.view.WindowManager;


import java.util.LinkedHashMap;

public final class ComposeLambdaBlock implements Function2 {
    /**
     * Selects the branch of invoke. Mode 0 and the drag mode can only come from the constructor
     * that takes the mode as its last argument; the other constructors fix 1, 2 or 3.
     */
    public final int mode;
    /**
     * Slot meanings depend on mode: for example, mode 1 keeps the layer state here, while mode 3
     * keeps the circle-enabled state.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Builds a mode 2 block whose slots hold step, title, message and onAdd in that order. The
     * trailing int does not affect the mode.
     */
    public ComposeLambdaBlock(Step step, String title, Computable message, Computable onAdd, int captured) {
        this.mode = 2;
        this.captured0 = step;
        this.captured1 = title;
        this.captured2 = message;
        this.captured3 = onAdd;
    }

    /**
     * Builds a mode 1 block. Step goes in slot 1 and layerState in slot 0, which is the order case
     * 1 reads them back.
     */
    public ComposeLambdaBlock(Step step, MutableState layerState, ContentLambda content, ActionContent onQuickEquip) {
        this.mode = 1;
        this.captured1 = step;
        this.captured0 = layerState;
        this.captured2 = content;
        this.captured3 = onQuickEquip;
    }

    /**
     * Generic form: the mode comes from the last argument and the four objects fill the slots in
     * order. Mode 0 expects four MutableStates; the drag mode expects two TunerState holders, a
     * ScreenSize and a WindowManager.
     */
    public ComposeLambdaBlock(Object mutableStateA, Object mutableStateB, Object mutableStateC, Object periodsState, int captured) {
        this.mode = captured;
        this.captured0 = mutableStateA;
        this.captured1 = mutableStateB;
        this.captured2 = mutableStateC;
        this.captured3 = periodsState;
    }

    /**
     * Builds a mode 3 block. tunerEnabled goes to slot 1 and the preferences to slot 2, matching
     * the casts in case 3.
     */
    public ComposeLambdaBlock(MutableState circleEnabled, SharedPreferences prefs, IntState circleSetting, MutableState tunerEnabled) {
        this.mode = 3;
        this.captured0 = circleEnabled;
        this.captured2 = prefs;
        this.captured3 = circleSetting;
        this.captured1 = tunerEnabled;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        BaseStep baseStep = BaseStep.INSTANCE;
        // Marker returned by rememberedValue when nothing is stored yet; comparing against it
        // decides whether a callback must be created for the first time.
        TrialUpdateManager stUpVar = ComposeSentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object value3 = this.captured3;
        Object value2 = this.captured2;
        Object value1 = this.captured1;
        Object value0 = this.captured0;
        switch (mode) {
            case 0: {
                MutableState volumeKeyEnabled = (MutableState) value0;
                MutableState selectorState = (MutableState) value1;
                ReadableState plusItem = (MutableState) value2;
                ReadableState minusItem = (MutableState) value3;
                ComposeState composeState = (ComposeState) arg1;
                int intValue = (Integer) arg2;
                // Bit 0 and whether the low two bits equal 2 are passed to shouldExecute. When it
                // refuses, the branch calls skip() instead of emitting anything.
                if (composeState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Step step = StepExtensions.withState(baseStep, StepExtensions.rememberState(composeState));
                    // Stack layout with 12.0 spacing between its children.
                    StackPolicy policy = StackPolicies.create(new Spacing(12.0F, new SpacingAnchor(0)), Alignments.STACK_DEFAULT, composeState, 6);
                    int hashCode = Long.hashCode(composeState.keyHash);
                    LocalMap locals = composeState.currentLocals();
                    Step materializedStep = StepMaterializer.materialize(composeState, step);
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    // Starts the container node: a new node is created while inserting, otherwise
                    // the existing one is reused. The setters below then apply policy, locals, key
                    // hash and step, and the final endGroup(true) closes this node.
                    composeState.startNode();
                    if (composeState.inserting) {
                        composeState.createNode(constructor);
                    } else {
                        composeState.reuseNode();
                    }
                    NodeUpdater.set(composeState, UiNodeOps.SET_POLICY, policy);
                    NodeUpdater.set(composeState, UiNodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composeState, hashCode, UiNodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composeState, UiNodeOps.INIT);
                    NodeUpdater.set(composeState, UiNodeOps.SET_STEP, materializedStep);
                    boolean enabled = (Boolean) volumeKeyEnabled.getValue();
                    boolean toggleChanged = composeState.changed(volumeKeyEnabled);
                    Object onToggle = composeState.rememberedValue();
                    // Rebuilds the toggle callback when the volume-key state object changed or
                    // nothing was stored yet, so the switch never holds a callback for a stale
                    // state.
                    if (toggleChanged || onToggle == stUpVar) {
                        onToggle = new StateCallback(volumeKeyEnabled, 5);
                        composeState.updateRememberedValue(onToggle);
                    }
                    SettingsWidgets.switchRow("\u542f\u7528\u97f3\u91cf\u952e\u6362\u88c5",
                            "\u5f00\u542f\u60ac\u6d6e\u7a97\u540e\uff0c\u4ec5\u5728\u738b\u8005\u6a2a\u5c4f\u754c\u9762\u751f\u6548",
                            enabled, (Function1) onToggle, composeState, 54);
                    // The hint and the two item rows appear only while the option is on. Each
                    // branch opens a group with its own key, and the following endGroup(false)
                    // closes whichever one was opened.
                    if ((Boolean) volumeKeyEnabled.getValue()) {
                        composeState.startGroup(1581778564);
                        TextWidgets.text("\u6bcf\u6309\u4e00\u6b21\u6362\u4e00\u4ef6\uff0c\u4f7f\u7528\u60ac\u6d6e\u7a97\u5f53\u524d\u88c5\u5907\u69fd\uff1b\u957f\u6309\u4e0d\u91cd\u590d\u89e6\u53d1\u3002",
                                null, SettingsWidgets.hintColor, TextSizes.of(12), null, 0L, null, 0L, 0, false, 0, 0, null, composeState, 24966, 0,
                                262122);
                        LinkedHashMap names = ItemCatalog.NAMES;
                        // Looks up the display name for the item key held in plusItem. A key
                        // missing from ItemCatalog.NAMES yields null, and the fixed fallback label
                        // is used instead.
                        String plusName = (String) names.get((String) plusItem.getValue());
                        String plusLabel = "\u97f3\u91cf\uff0b\uff1a".concat(plusName == null ? "\u590d\u6d3b\u7532" : plusName);
                        RowIcon icon = RowIcons.DEFAULT;
                        // Both option rows key their callbacks only on selectorState; they differ
                        // only in the code given to StateAction, 4 for the plus row and 5 for the
                        // minus row.
                        boolean plusChanged = composeState.changed(selectorState);
                        Object onPlusClick = composeState.rememberedValue();
                        if (plusChanged || onPlusClick == stUpVar) {
                            onPlusClick = new StateAction(selectorState, 4);
                            composeState.updateRememberedValue(onPlusClick);
                        }
                        SettingsWidgets.optionRow(plusLabel, icon, (Computable) onPlusClick, composeState, 48);
                        String minusName = (String) names.get((String) minusItem.getValue());
                        String minusLabel = "\u97f3\u91cf\uff0d\uff1a".concat(minusName == null ? "\u540d\u5200" : minusName);
                        boolean minusChanged = composeState.changed(selectorState);
                        Object onMinusClick = composeState.rememberedValue();
                        if (minusChanged || onMinusClick == stUpVar) {
                            onMinusClick = new StateAction(selectorState, 5);
                            composeState.updateRememberedValue(onMinusClick);
                        }
                        SettingsWidgets.optionRow(minusLabel, icon, (Computable) onMinusClick, composeState, 48);
                    } else {
                        composeState.startGroup(1535665661);
                    }
                    composeState.endGroup(false);
                    composeState.endGroup(true);
                } else {
                    composeState.skip();
                }
                return unit;
            }
            case 1: {
                Step step = (Step) value1;
                MutableState layerState = (MutableState) value0;
                final ContentLambda content = (ContentLambda) value2;
                ActionContent onQuickEquip = (ActionContent) value3;
                ComposeState composeState = (ComposeState) arg1;
                int intValue = (Integer) arg2;
                if (composeState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other branches, this callback has no changed() check, so it is
                    // created once and stays bound to the layerState first seen here.
                    Object itM = composeState.rememberedValue();
                    if (itM == stUpVar) {
                        itM = new StateCallback(layerState, 1);
                        composeState.updateRememberedValue(itM);
                    }
                    // Attaches the callback to the incoming step before the step is materialized
                    // into the box node.
                    final Step openQuickBackgroundModifier2 = StepCallbacks.withCallback(step, (Function1) itM);
                    BoxPolicy inboxid = BoxPolicies.create(Alignments.BOX_DEFAULT, true);
                    int id = Long.hashCode(composeState.keyHash);
                    LocalMap locals = composeState.currentLocals();
                    Step openQuickBackgroundModifier3 = StepMaterializer.materialize(composeState, openQuickBackgroundModifier2);
                    NodeConstructor setScope = UiNodeOps.CONSTRUCTOR;
                    composeState.startNode();
                    if (composeState.inserting) {
                        composeState.createNode(setScope);
                    } else {
                        composeState.reuseNode();
                    }
                    NodeUpdater.set(composeState, UiNodeOps.SET_POLICY, inboxid);
                    NodeUpdater.set(composeState, UiNodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composeState, id, UiNodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composeState, UiNodeOps.INIT);
                    NodeUpdater.set(composeState, UiNodeOps.SET_STEP, openQuickBackgroundModifier3);
                    // Caller content is rendered inside the box first, then the quick-equip
                    // action, so the action is emitted after the content within the same node.
                    content.render(composeState, 0);
                    // Second remembered slot of this branch. It is also created only once and
                    // gives onQuickEquip a StateAction on layerState with code 1.
                    Object itM2 = composeState.rememberedValue();
                    if (itM2 == stUpVar) {
                        itM2 = new StateAction(layerState, 1);
                        composeState.updateRememberedValue(itM2);
                    }
                    onQuickEquip.render((Computable) itM2, composeState, 6);
                    composeState.endGroup(true);
                } else {
                    composeState.skip();
                }
                return unit;
            }
            case 2: {
                Step step = (Step) value0;
                String title = (String) value1;
                Computable message = (Computable) value2;
                final Computable onAdd = (Computable) value3;
                ComposeState composeState = (ComposeState) arg1;
                // No shouldExecute check is made here: ContentHolder.show runs on every call with
                // the captured values, and arg2 is not read, the flags being built from 1.
                ContentHolder.show(step, title, message, onAdd, composeState, IoUtils.toFlags(1));
                return unit;
            }
            case 3: {
                MutableState circleEnabled = (MutableState) value0;
                SharedPreferences sharedPreferences = (SharedPreferences) value2;
                final IntState circleSetting = (IntState) value3;
                MutableState tunerEnabled = (MutableState) value1;
                ComposeState composeState = (ComposeState) arg1;
                int intValue = (Integer) arg2;
                if (composeState.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Step step = StepExtensions.withState(baseStep, StepExtensions.rememberState(composeState));
                    StackPolicy policy = StackPolicies.create(new Spacing(12.0F, new SpacingAnchor(0)), Alignments.STACK_DEFAULT, composeState, 6);
                    int hashCode = Long.hashCode(composeState.keyHash);
                    LocalMap locals = composeState.currentLocals();
                    Step materializedStep = StepMaterializer.materialize(composeState, step);
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    composeState.startNode();
                    if (composeState.inserting) {
                        composeState.createNode(constructor);
                    } else {
                        composeState.reuseNode();
                    }
                    NodeUpdater.set(composeState, UiNodeOps.SET_POLICY, policy);
                    NodeUpdater.set(composeState, UiNodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composeState, hashCode, UiNodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composeState, UiNodeOps.INIT);
                    NodeUpdater.set(composeState, UiNodeOps.SET_STEP, materializedStep);
                    boolean circleOn = (Boolean) circleEnabled.getValue();
                    // Uses | instead of || so every changed() call runs on each pass, even after
                    // one has already returned true. The callback is rebuilt when any of the four
                    // captured inputs differs.
                    boolean toggleChanged = composeState.changed(circleEnabled) | composeState.changedInstance(sharedPreferences)
                            | composeState.changed(circleSetting) | composeState.changed(tunerEnabled);
                    Object onToggle = composeState.rememberedValue();
                    if (toggleChanged || onToggle == stUpVar) {
                        // The first argument is the state this row edits; the other three are
                        // passed along so each sync callback sees every setting and the
                        // preferences.
                        onToggle = new PreferenceSyncContent(circleEnabled, sharedPreferences, circleSetting, tunerEnabled);
                        composeState.updateRememberedValue(onToggle);
                    }
                    SettingsWidgets.switchRow("\u5f00\u542f\u89c6\u91ce\u8f85\u52a9\u5708",
                            "\u5728\u82f1\u96c4\u811a\u4e0b\u753b\u4e00\u5708\u865a\u7ebf\u89c6\u91ce\u8303\u56f4",
                            circleOn, (Function1) onToggle, composeState, 54);
                    // The setting row and the tuner row appear only while the circle is on; the
                    // two group keys keep the two layouts apart.
                    if ((Boolean) circleEnabled.getValue()) {
                        composeState.startGroup(-1692938329);
                        // Current integer setting shown by the option row. Its callback is
                        // remembered the same way, with circleSetting placed first.
                        int setting = circleSetting.getIntValue();
                        boolean settingChanged = composeState.changed(circleSetting) | composeState.changedInstance(sharedPreferences)
                                | composeState.changed(circleEnabled) | composeState.changed(tunerEnabled);
                        Object onSettingChange = composeState.rememberedValue();
                        if (settingChanged || onSettingChange == stUpVar) {
                            onSettingChange = new PreferenceSyncContent(circleSetting, sharedPreferences, circleEnabled, tunerEnabled);
                            composeState.updateRememberedValue(onSettingChange);
                        }
                        SettingsWidgets.intOptionRow(setting, (Function1) onSettingChange, composeState, 0);
                        boolean tunerOn = (Boolean) tunerEnabled.getValue();
                        boolean tunerChanged = composeState.changed(tunerEnabled) | composeState.changedInstance(sharedPreferences)
                                | composeState.changed(circleEnabled) | composeState.changed(circleSetting);
                        Object onTunerToggle = composeState.rememberedValue();
                        if (tunerChanged || onTunerToggle == stUpVar) {
                            // Tuner toggle callback puts tunerEnabled first, following the same
                            // pattern as the other two rows.
                            onTunerToggle = new PreferenceSyncContent(tunerEnabled, sharedPreferences, circleEnabled, circleSetting);
                            composeState.updateRememberedValue(onTunerToggle);
                        }
                        SettingsWidgets.switchRow("\u5c40\u5185\u8c03\u6574\u60ac\u6d6e\u7a97",
                                "\u5f00\u542f\u540e\u6e38\u620f\u5185\u663e\u793a\u300c\u8c03\u300d\u9762\u677f\uff0c\u53ef\u5728\u6e38\u620f\u5185\u8fdb\u884c\u5b9e\u65f6\u8c03\u6574\uff0c\u8c03\u6574\u5b8c\u6bd5\u540e\u5173\u95ed\u300c\u8c03\u300d\u9762\u677f",
                                tunerOn, (Function1) onTunerToggle, composeState, 54);
                    } else {
                        composeState.startGroup(-1744109967);
                    }
                    composeState.endGroup(false);
                    composeState.endGroup(true);
                } else {
                    composeState.skip();
                }
                return unit;
            }
            default: {
                TunerState viewRef = (TunerState) value0;
                TunerState paramsRef = (TunerState) value1;
                ScreenSize screenSize = (ScreenSize) value2;
                ViewManager manager = (WindowManager) value3;
                float dx = (Float) arg1;
                float dy = (Float) arg2;
                // The view and its layout params are read from their holders on every call; if
                // either is still null, the offset is ignored.
                FloatingRefreshView floatingRefreshView = (FloatingRefreshView) viewRef.value;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) paramsRef.value;
                if (floatingRefreshView != null && layoutParams != null) {
                    // The largest allowed x and y keep the whole window on screen. A window larger
                    // than the screen gets a limit of 0, pinning it to the top-left edge.
                    int maxX = screenSize.width - layoutParams.width;
                    int max = maxX < 0 ? 0 : maxX;
                    int maxY = screenSize.height - layoutParams.height;
                    int screenH = maxY < 0 ? 0 : maxY;

                    // Example: screen width 1080 and window width 200 give a limit of 880. At x
                    // 850, a drag of 50.4 rounds to 50, giving 900, which is clamped to 880.
                    layoutParams.x = ClampUtilsKt.clamp(layoutParams.x + Closer.roundToInt(dx), 0, max);
                    layoutParams.y = ClampUtilsKt.clamp(layoutParams.y + Closer.roundToInt(dy), 0, screenH);
                    // The params object is changed in place and then passed to the WindowManager
                    // so the floating view actually moves.
                    manager.updateViewLayout(floatingRefreshView, layoutParams);
                }
                return unit;
            }
        }
    }
}

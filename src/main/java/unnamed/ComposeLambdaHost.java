/*
 * Packs thirteen lambda bodies into one Function2, with caseId choosing the body and first, second
 * and third holding that body's captured values. Cases 0 to 4 and 7 to 9 emit UI against the
 * ComposeState passed as param1, using the Integer flags in param2. Each of these either renders
 * or calls skipToGroupEnd, and each layout node is opened, configured through the NodeOps setters
 * in a fixed order, filled with children and closed with endGroup(true). Click handlers are kept
 * in remembered slots and rebuilt only when their keyed inputs change. Cases 5 and 10 delegate
 * with fixed flags, and case 6, case 11 and the default case adjust window or scroll positions
 * from gesture values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import com.example.wzryquickequip.service.FloatingService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposeLambdaHost implements Function2 {
    // Selects which lambda body f() runs.
    public final int caseId;
    /**
     * The meaning of first, second and third depends on caseId; each case casts them to the types
     * its body needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseId at 7, whose body reads first as SharedPreferences, second as MutableState and
     * third as Computable.
     */
    public ComposeLambdaHost(SharedPreferences sharedPreferences, MutableState mutableState, Computable computable) {
        this.caseId = 7;
        this.first = sharedPreferences;
        this.second = mutableState;
        this.third = computable;
    }

    /**
     * The argument types differ per case: ComposeState and Integer flags for the UI cases, Sample
     * and Timestamp for case 6, a Float in param1 for case 11, and two Floats for the default
     * case. Every path either returns UnitResult.instance or throws.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        int which = this.caseId;
        EmptyStep emptyStep = EmptyStep.instance;
        UnitResult unit = UnitResult.instance;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (which) {
            case 0:
                IntState selectedStyle = (IntState) secondValue;
                SharedPreferences sharedPreferences = (SharedPreferences) firstValue;
                Context context = (Context) thirdValue;
                ComposeState snapSlots = (ComposeState) param1;
                int styleFlags = ((Integer) param2).intValue();
                // The first shouldRender argument is bit 0 of the flags, and the second is true
                // unless the low two bits equal 2. For example, flags 2 gives (0, false) and flags
                // 3 gives (1, true). The same test opens every UI case.
                if (snapSlots.shouldRender(styleFlags & 1, (styleFlags & 3) != 2)) {
                    FillStep fillElement = Fills.fill;
                    RowPolicy headerRowPolicy = Rows.measurePolicy(Arrangements.headerRow, Alignments.headerRow, snapSlots, 54);
                    int keyHash = Long.hashCode(snapSlots.keyHash);
                    LocalsMap coreSlots = snapSlots.currentLocals();
                    Step headerStep = Widgets.materialize(snapSlots, fillElement);
                    NodeConstructor slotContentBoundary = NodeOps.constructor;
                    // A node is created while the composer is inserting and reused otherwise. The
                    // setters that follow always run in the order policy, locals, key hash, check,
                    // step.
                    snapSlots.startNode();
                    if (snapSlots.inserting) {
                        snapSlots.createNode(slotContentBoundary);
                    } else {
                        snapSlots.useNode();
                    }
                    NodeSetter storeSlot = NodeOps.setPolicy;
                    RuntimeSupport.set(snapSlots, storeSlot, headerRowPolicy);
                    NodeSetter updateSlot = NodeOps.setLocals;
                    RuntimeSupport.set(snapSlots, updateSlot, coreSlots);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter compatSlot = NodeOps.setKeyHash;
                    RuntimeSupport.setKeyHash(snapSlots, keyHashBoxed, compatSlot);
                    NodeCheck compositionSlot = NodeOps.checkReuse;
                    RuntimeSupport.check(snapSlots, compositionSlot);
                    NodeSetter modifierSetter = NodeOps.setStep;
                    RuntimeSupport.set(snapSlots, modifierSetter, headerStep);
                    long TEXT_COLOR_MUTED = Palette.gray;
                    TextWeight regular = TextWeight.regular;
                    Texts.text("国标悬浮样式", null, TEXT_COLOR_MUTED, Measures.sp(15), regular, 0L, null, 0L, 0, false, 0, 0, null, snapSlots, 1597830, 0, 262058);
                    // The selected style value indexes FlagStyles.labels, so it must lie between 0
                    // and the list size minus one, or get throws.
                    String text = (String) FlagStyles.labels.get(selectedStyle.getIntValue());
                    Texts.text(text, null, SettingsUi.TEXT_COLOR, Measures.sp(15), null, 0L, null, 0L, 0, false, 0, 0, null, snapSlots, 24960, 0, 262122);
                    // This closes the header row node before the option row is opened, so the two
                    // rows are siblings.
                    snapSlots.endGroup(true);
                    SpacedArrangement spacingDp = new SpacedArrangement(6.0f, new SpacedAnchor(0));
                    RowPolicy optionRowPolicy = Rows.measurePolicy(spacingDp, Alignments.row, snapSlots, 6);
                    int keyHash2 = Long.hashCode(snapSlots.keyHash);
                    LocalsMap coreSlots2 = snapSlots.currentLocals();
                    Step optionRowStep = Widgets.materialize(snapSlots, emptyStep);
                    snapSlots.startNode();
                    if (snapSlots.inserting) {
                        snapSlots.createNode(slotContentBoundary);
                    } else {
                        snapSlots.useNode();
                    }
                    RuntimeSupport.set(snapSlots, storeSlot, optionRowPolicy);
                    RuntimeSupport.set(snapSlots, updateSlot, coreSlots2);
                    NodeHelpers.setKeyHashAndCheck(keyHash2, snapSlots, compatSlot, snapSlots, compositionSlot);
                    RuntimeSupport.set(snapSlots, modifierSetter, optionRowStep);
                    snapSlots.startGroup(-106896286);
                    int size = FlagStyles.labels.size();
                    // One option is drawn per label, and each option gets weight 1 with fill set
                    // to true, so the options share the row width equally.
                    for (int index = 0; index < size; index++) {
                        boolean selected = selectedStyle.getIntValue() == index;
                        WeightStep modifier = new WeightStep(1.0f, true);
                        boolean selectionToken = snapSlots.changedInt(index);
                        boolean prefsToken = snapSlots.changedInstance(sharedPreferences);
                        // Bitwise | evaluates all three checks on every pass. The remembered
                        // action is rebuilt when the index, the preferences or the context
                        // changed, or on first composition, when the slot still holds
                        // SlotDefaults.empty.
                        boolean anyChanged = selectionToken | prefsToken | snapSlots.changedInstance(context);
                        Object choice = snapSlots.rememberedValue();
                        if (anyChanged || choice == SlotDefaults.empty) {
                            choice = new StyleChoiceAction(index, sharedPreferences, context, selectedStyle);
                            snapSlots.updateRememberedValue(choice);
                        }
                        Computable onClick = (Computable) choice;
                        SettingsUi.styleOption(index, selected, modifier, onClick, snapSlots, 0);
                    }
                    // endGroup(false) closes the loop group opened above, and endGroup(true) then
                    // closes the option row node.
                    snapSlots.endGroup(false);
                    snapSlots.endGroup(true);
                } else {
                    snapSlots.skipToGroupEnd();
                }
                return unit;
            case 1:
                MutableState enabled$delegate = (MutableState) secondValue;
                BackoffState refresh = (BackoffState) firstValue;
                Context context2 = (Context) thirdValue;
                ComposeState slots = (ComposeState) param1;
                int timerFlags = ((Integer) param2).intValue();
                if (slots.shouldRender(timerFlags & 1, (timerFlags & 3) != 2)) {
                    // The whole column scrolls, using scroll state remembered in the slot table.
                    Step fillElement2 = Scrolling.withScroll(emptyStep, Scrolling.rememberScroll(slots));
                    SpacedArrangement spacingDp2 = new SpacedArrangement(12.0f, new SpacedAnchor(0));
                    ColumnPolicy cardLayout = Columns.measurePolicy(spacingDp2, Alignments.column, slots, 6);
                    int keyHash3 = Long.hashCode(slots.keyHash);
                    LocalsMap coreSlots3 = slots.currentLocals();
                    Step cardBounds = Widgets.materialize(slots, fillElement2);
                    NodeConstructor slotContentBoundary2 = NodeOps.constructor;
                    slots.startNode();
                    if (slots.inserting) {
                        slots.createNode(slotContentBoundary2);
                    } else {
                        slots.useNode();
                    }
                    RuntimeSupport.set(slots, NodeOps.setPolicy, cardLayout);
                    RuntimeSupport.set(slots, NodeOps.setLocals, coreSlots3);
                    Integer keyHashBoxed2 = keyHash3;
                    RuntimeSupport.setKeyHash(slots, keyHashBoxed2, NodeOps.setKeyHash);
                    RuntimeSupport.check(slots, NodeOps.checkReuse);
                    RuntimeSupport.set(slots, NodeOps.setStep, cardBounds);
                    // The switch shows the current value, but its change callback is a
                    // StateCallback with code 6 over the state holder itself. That callback is
                    // rebuilt only when the holder changes.
                    boolean value = ((Boolean) enabled$delegate.getValue()).booleanValue();
                    boolean enabledToken = slots.changed(enabled$delegate);
                    Object enabledSlot = slots.rememberedValue();
                    if (enabledToken || enabledSlot == SlotDefaults.empty) {
                        enabledSlot = new StateCallback(enabled$delegate, 6);
                        slots.updateRememberedValue(enabledSlot);
                    }
                    SettingsUi.switchRow("显示兵线计时卡片", "只支持经典模式（匹配 + 排位）", value, (Function1) enabledSlot, slots, 54);
                    Texts.text("卡片显示下一波兵线「刷新」和「交汇」的秒数。"
                            + "点一下卡片表示这一波刚出，用来对表；"
                            + "拖动卡片可以换位置。", null, SettingsUi.MUTED_COLOR, Measures.sp(12), null, 0L, null, Measures.sp(18), 0, false, 0, 0, null, slots, 24966, 48, 260074);
                    // Both counts are read from refresh on every render, so the text reflects the
                    // values at the time of that composition.
                    Texts.text("当前读数：刷新 " + refresh.refreshCount + "s / 交汇 " + refresh.convergeCount + "s", null, SettingsUi.TEXT_COLOR, Measures.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, slots, 24960, 0, 262122);
                    FillStep fill = Fills.fill;
                    boolean resetToken = slots.changedInstance(context2);
                    Object resetAction = slots.rememberedValue();
                    // The reset action is keyed only on the context instance.
                    if (resetToken || resetAction == SlotDefaults.empty) {
                        resetAction = new ContextAction(context2, 2);
                        slots.updateRememberedValue(resetAction);
                    }
                    SettingsUi.actionButton("立即对表（这一波刚出）", fill, (Computable) resetAction, slots, 54);
                    slots.endGroup(true);
                } else {
                    slots.skipToGroupEnd();
                }
                return unit;
            case 2:
                MutableState fold$delegate = (MutableState) secondValue;
                MutableState expandedKey$delegate = (MutableState) firstValue;
                MutableState expanded$delegate = (MutableState) thirdValue;
                ComposeState slots2 = (ComposeState) param1;
                int feedbackFlags = ((Integer) param2).intValue();
                if (slots2.shouldRender(feedbackFlags & 1, (feedbackFlags & 3) != 2)) {
                    Step fillElement3 = Scrolling.withScroll(emptyStep, Scrolling.rememberScroll(slots2));
                    ColumnPolicy cardLayout2 = Columns.measurePolicy(Arrangements.column, Alignments.column, slots2, 0);
                    int keyHash4 = Long.hashCode(slots2.keyHash);
                    LocalsMap coreSlots4 = slots2.currentLocals();
                    Step cardBounds2 = Widgets.materialize(slots2, fillElement3);
                    NodeConstructor slotContentBoundary3 = NodeOps.constructor;
                    slots2.startNode();
                    if (slots2.inserting) {
                        slots2.createNode(slotContentBoundary3);
                    } else {
                        slots2.useNode();
                    }
                    RuntimeSupport.set(slots2, NodeOps.setPolicy, cardLayout2);
                    RuntimeSupport.set(slots2, NodeOps.setLocals, coreSlots4);
                    Integer keyHashBoxed3 = keyHash4;
                    RuntimeSupport.setKeyHash(slots2, keyHashBoxed3, NodeOps.setKeyHash);
                    RuntimeSupport.check(slots2, NodeOps.checkReuse);
                    RuntimeSupport.set(slots2, NodeOps.setStep, cardBounds2);
                    slots2.startGroup(577345163);
                    // One button is emitted per reasons entry, in the map's iteration order, each
                    // with its own click action and row content capturing the entry's category and
                    // text.
                    for (Map.Entry entry : (Set<Map.Entry>) FeedbackStore.reasons.entrySet()) {
                        String category = (String) entry.getKey();
                        String reason = (String) entry.getValue();
                        boolean selectionToken2 = slots2.changed(fold$delegate);
                        // Including the category in the change check ties each remembered action
                        // to the entry it was built for.
                        boolean categoryToken = slots2.changed(expandedKey$delegate) | selectionToken2 | slots2.changed(category);
                        boolean expandToken = slots2.changed(expanded$delegate);
                        Object selectionAction = slots2.rememberedValue();
                        // The three state holders are captured by reference, so a rebuilt action
                        // reads their current values when it runs.
                        if (categoryToken | expandToken || selectionAction == SlotDefaults.empty) {
                            selectionAction = new CategoryClick(category, fold$delegate, expandedKey$delegate, expanded$delegate);
                            slots2.updateRememberedValue(selectionAction);
                        }
                        Widgets.button((Computable) selectionAction, Fills.fill, false, null, null, null, ComposableLambdas.lambda(-1589872670, new CategoryRowContent(reason, category, fold$delegate, expandedKey$delegate, expanded$delegate), slots2), slots2, 805306416, 508);
                    }
                    slots2.endGroup(false);
                    slots2.endGroup(true);
                } else {
                    slots2.skipToGroupEnd();
                }
                return unit;
            case 3:
                List categories = (List) secondValue;
                ReadableState owned$delegate = (MutableState) firstValue;
                ReadableState selectedSet$delegate = (MutableState) thirdValue;
                ComposeState slots3 = (ComposeState) param1;
                int equipFlags = ((Integer) param2).intValue();
                if (slots3.shouldRender(equipFlags & 1, (equipFlags & 3) != 2)) {
                    SpacedArrangement outerSpacing = new SpacedArrangement(8.0f, new SpacedAnchor(0));
                    FillStep fillElement4 = Fills.fill;
                    ColumnPolicy outerLayout = Columns.measurePolicy(outerSpacing, Alignments.column, slots3, 6);
                    int keyHash5 = Long.hashCode(slots3.keyHash);
                    LocalsMap coreSlots5 = slots3.currentLocals();
                    Step outerBounds = Widgets.materialize(slots3, fillElement4);
                    NodeConstructor slotContentBoundary4 = NodeOps.constructor;
                    slots3.startNode();
                    if (slots3.inserting) {
                        slots3.createNode(slotContentBoundary4);
                    } else {
                        slots3.useNode();
                    }
                    RuntimeSupport.set(slots3, NodeOps.setPolicy, outerLayout);
                    RuntimeSupport.set(slots3, NodeOps.setLocals, coreSlots5);
                    Integer keyHashBoxed4 = keyHash5;
                    RuntimeSupport.setKeyHash(slots3, keyHashBoxed4, NodeOps.setKeyHash);
                    RuntimeSupport.check(slots3, NodeOps.checkReuse);
                    RuntimeSupport.set(slots3, NodeOps.setStep, outerBounds);
                    Texts.text("选择方式1需要显示的装备", null, SettingsUi.MUTED_COLOR, Measures.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, slots3, 24966, 0, 262122);
                    String ownedText = (String) owned$delegate.getValue();
                    // Both branches open a group, under different keys, so the blank and non-blank
                    // layouts occupy separate groups. The shared endGroup(false) below closes
                    // whichever one was opened.
                    if (StringUtil.isBlank(ownedText)) {
                        slots3.startGroup(-604362630);
                    } else {
                        slots3.startGroup(-504545668);
                        Texts.text(ownedText, null, SettingsUi.TEXT_COLOR, Measures.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, slots3, 24960, 0, 262122);
                    }
                    slots3.endGroup(false);
                    // Splits the categories into rows of at most three; for example, seven
                    // categories give rows of 3, 3 and 1.
                    ArrayList rows = CollectionExtKt.chunked(categories, 3);
                    slots3.startGroup(815019590);
                    int size2 = rows.size();
                    int rowIndex = 0;
                    while (rowIndex < size2) {
                        List rowItems = (List) rows.get(rowIndex);
                        rowIndex++;
                        SpacedArrangement gapDp = new SpacedArrangement(8.0f, new SpacedAnchor(0));
                        FillStep rowBounds = Fills.fill;
                        RowPolicy rowLayout = Rows.measurePolicy(gapDp, Alignments.row, slots3, 6);
                        int keyHash6 = Long.hashCode(slots3.keyHash);
                        LocalsMap coreSlots6 = slots3.currentLocals();
                        Step rowWall = Widgets.materialize(slots3, rowBounds);
                        NodeConstructor slotContentBoundary5 = NodeOps.constructor;
                        slots3.startNode();
                        if (slots3.inserting) {
                            slots3.createNode(slotContentBoundary5);
                        } else {
                            slots3.useNode();
                        }
                        RuntimeSupport.set(slots3, NodeOps.setPolicy, rowLayout);
                        RuntimeSupport.set(slots3, NodeOps.setLocals, coreSlots6);
                        RuntimeSupport.setKeyHash(slots3, Integer.valueOf(keyHash6), NodeOps.setKeyHash);
                        RuntimeSupport.check(slots3, NodeOps.checkReuse);
                        RuntimeSupport.set(slots3, NodeOps.setStep, rowWall);
                        slots3.startGroup(-1945910202);
                        // Each item is a Trio of equipment id, numeric code and subtitle. Every
                        // item becomes its own box node holding one tile.
                        for (Trio item : (List<Trio>) rowItems) {
                            String equipmentId = (String) item.first;
                            int itemCode = ((Number) item.second).intValue();
                            String subtitle = (String) item.third;
                            Step itemSurface = RowCells.cell();
                            BoxPolicy itemPolicy = Boxes.measurePolicy(Alignments.box, false);
                            int itemKeyHash = Long.hashCode(slots3.keyHash);
                            LocalsMap itemLocals = slots3.currentLocals();
                            Step itemStep = Widgets.materialize(slots3, itemSurface);
                            NodeConstructor itemConstructor = NodeOps.constructor;
                            slots3.startNode();
                            if (slots3.inserting) {
                                slots3.createNode(itemConstructor);
                            } else {
                                slots3.useNode();
                            }
                            RuntimeSupport.set(slots3, NodeOps.setPolicy, itemPolicy);
                            RuntimeSupport.set(slots3, NodeOps.setLocals, itemLocals);
                            RuntimeSupport.setKeyHash(slots3, Integer.valueOf(itemKeyHash), NodeOps.setKeyHash);
                            RuntimeSupport.check(slots3, NodeOps.checkReuse);
                            RuntimeSupport.set(slots3, NodeOps.setStep, itemStep);
                            // Selection is read from the current set on every render, while the
                            // toggle action below captures the state holders rather than their
                            // values.
                            boolean contains = ((Set) selectedSet$delegate.getValue()).contains(equipmentId);
                            boolean bindingToken = slots3.changed(equipmentId);
                            Object toggleAction = slots3.rememberedValue();
                            // The action is rebuilt only when the equipment id changes; the
                            // selected set and the owned text are reached through the captured
                            // holders.
                            if (bindingToken || toggleAction == SlotDefaults.empty) {
                                toggleAction = new MultiStepTask(equipmentId, selectedSet$delegate, owned$delegate, 9);
                                slots3.updateRememberedValue(toggleAction);
                            }
                            SettingsUi.equipmentTile(equipmentId, itemCode, subtitle, contains, (Computable) toggleAction, slots3, 0);
                            slots3.endGroup(true);
                        }
                        slots3.endGroup(false);
                        slots3.startGroup(-1945868460);
                        // Pads a short last row up to three cells.
                        int placeholderCount = 3 - rowItems.size();
                        // For a row of 1 item, placeholderCount is 2 and two spacers are added.
                        // For a full row it is 0, and the loop does not run.
                        for (int pad = 0; pad < placeholderCount; pad++) {
                            Measures.spacer(slots3, RowCells.cell());
                        }
                        slots3.endGroup(false);
                        slots3.endGroup(true);
                    }
                    // Closes the row-loop group, then the outer column node.
                    slots3.endGroup(false);
                    slots3.endGroup(true);
                } else {
                    slots3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Step modifier2 = (Step) secondValue;
                MutableState source$delegate = (MutableState) firstValue;
                ContentLambda content = (ContentLambda) thirdValue;
                ComposeState slots4 = (ComposeState) param1;
                int scrollFlags = ((Integer) param2).intValue();
                if (slots4.shouldRender(scrollFlags & 1, (scrollFlags & 3) != 2)) {
                    // This slot has no change key, so the handler is built once and keeps the
                    // first source holder for as long as the slot lives.
                    Object consumeStartToken = slots4.rememberedValue();
                    if (consumeStartToken == SlotDefaults.empty) {
                        consumeStartToken = new StateCallback(source$delegate, 0);
                        slots4.updateRememberedValue(consumeStartToken);
                    }
                    Step nestedScrollModifier = StepHooks.withHandler(modifier2, (Function1) consumeStartToken);
                    BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.box, true);
                    int keyHash7 = Long.hashCode(slots4.keyHash);
                    LocalsMap coreSlots7 = slots4.currentLocals();
                    Step boxStep = Widgets.materialize(slots4, nestedScrollModifier);
                    NodeConstructor slotContentBoundary6 = NodeOps.constructor;
                    slots4.startNode();
                    if (slots4.inserting) {
                        slots4.createNode(slotContentBoundary6);
                    } else {
                        slots4.useNode();
                    }
                    RuntimeSupport.set(slots4, NodeOps.setPolicy, boxPolicy);
                    RuntimeSupport.set(slots4, NodeOps.setLocals, coreSlots7);
                    Integer keyHashBoxed5 = keyHash7;
                    RuntimeSupport.setKeyHash(slots4, keyHashBoxed5, NodeOps.setKeyHash);
                    RuntimeSupport.check(slots4, NodeOps.checkReuse);
                    RuntimeSupport.set(slots4, NodeOps.setStep, boxStep);
                    // The content lambda is rendered inside the box with flags 0, after all node
                    // setters have run.
                    content.render(slots4, 0);
                    slots4.endGroup(true);
                } else {
                    slots4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Step stepLazyListState = (Step) secondValue;
                TabController tabNavCtrl = (TabController) firstValue;
                ContentLambda tabContent = (ContentLambda) thirdValue;
                // The incoming flags in param2 are ignored; the body delegates with the fixed
                // flags from IoUtils.withFlags(385).
                Internals.tabHost(stepLazyListState, tabNavCtrl, tabContent, (ComposeState) param1, IoUtils.withFlags(385));
                return unit;
            case 6:
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) secondValue;
                FloatingService this$0 = (FloatingService) firstValue;
                LayoutNode rootView = (LayoutNode) thirdValue;
                Sample sample = (Sample) param1;
                Timestamp dragAmount = (Timestamp) param2;
                // The sample is consumed before the window moves, and lp is changed in place.
                sample.consume();
                int x = lp.x;
                // The drag amount packs x in the high and y in the low 32 bits.
                long packedOffset = dragAmount.packed;
                // Each half is turned back into a float and rounded; for example, an x half of 3.6
                // adds 4 to lp.x.
                lp.x = x + MathUtil.roundToInt(Float.intBitsToFloat((int) (packedOffset >> 32)));
                lp.y += MathUtil.roundToInt(Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
                ViewManager viewManager = this$0.windowManager;
                // lp is already changed when windowManager is null; throwUninitialized is then
                // called and no layout update happens.
                if (viewManager != null) {
                    viewManager.updateViewLayout(rootView, lp);
                    return unit;
                }
                Internals.throwUninitialized("windowManager");
                throw null;
            case 7:
                SharedPreferences prefs = (SharedPreferences) firstValue;
                MutableState enabled$delegate2 = (MutableState) secondValue;
                Computable toggleReset = (Computable) thirdValue;
                ComposeState slots5 = (ComposeState) param1;
                int switchFlags = ((Integer) param2).intValue();
                if (slots5.shouldRender(switchFlags & 1, (switchFlags & 3) != 2)) {
                    boolean prefsToken2 = slots5.changedInstance(prefs);
                    boolean enabledToken2 = slots5.changed(enabled$delegate2);
                    boolean resetToken2 = slots5.changed(toggleReset);
                    Object switchHandler = slots5.rememberedValue();
                    // Any change to the preferences, the enabled holder or the reset computable
                    // rebuilds the handler, as does a first composition.
                    if (prefsToken2 | enabledToken2 | resetToken2 || switchHandler == SlotDefaults.empty) {
                        switchHandler = new MultiStepTask(prefs, toggleReset, enabled$delegate2, 7);
                        slots5.updateRememberedValue(switchHandler);
                    }
                    Widgets.button((Computable) switchHandler, null, false, null, null, null, ComposableLambdas.switchContent, slots5, 805306368, 510);
                } else {
                    slots5.skipToGroupEnd();
                }
                return unit;
            case 8:
                Function1 compiled$delegate = (Function1) secondValue;
                MutableState sourceIndex$delegate = (MutableState) firstValue;
                MutableState ticks$delegate = (MutableState) thirdValue;
                ComposeState slots6 = (ComposeState) param1;
                int previewFlags = ((Integer) param2).intValue();
                if (slots6.shouldRender(previewFlags & 1, (previewFlags & 3) != 2)) {
                    boolean previewToken = slots6.changed(compiled$delegate);
                    Object previewHandler = slots6.rememberedValue();
                    // Only a change in compiled$delegate rebuilds the handler; the source index
                    // and tick holders stay as captured in the first build.
                    if (previewToken || previewHandler == SlotDefaults.empty) {
                        previewHandler = new MultiStepTask(compiled$delegate, sourceIndex$delegate, ticks$delegate, 10);
                        slots6.updateRememberedValue(previewHandler);
                    }
                    Widgets.button((Computable) previewHandler, null, false, null, null, null, ComposableLambdas.previewContent, slots6, 805306368, 510);
                } else {
                    slots6.skipToGroupEnd();
                }
                return unit;
            case 9:
                String sample2 = (String) secondValue;
                Computable onEdit = (Computable) firstValue;
                Computable onMirror = (Computable) thirdValue;
                ComposeState slots7 = (ComposeState) param1;
                int actionFlags = ((Integer) param2).intValue();
                if (slots7.shouldRender(actionFlags & 1, (actionFlags & 3) != 2)) {
                    SpacedArrangement rowGap = new SpacedArrangement(4.0f, new SpacedAnchor(0));
                    RowPolicy rowLayout2 = Rows.measurePolicy(rowGap, Alignments.row, slots7, 6);
                    int keyHash8 = Long.hashCode(slots7.keyHash);
                    LocalsMap coreSlots8 = slots7.currentLocals();
                    Step actionRowBounds = Widgets.materialize(slots7, emptyStep);
                    NodeConstructor slotContentBoundary7 = NodeOps.constructor;
                    slots7.startNode();
                    if (slots7.inserting) {
                        slots7.createNode(slotContentBoundary7);
                    } else {
                        slots7.useNode();
                    }
                    RuntimeSupport.set(slots7, NodeOps.setPolicy, rowLayout2);
                    RuntimeSupport.set(slots7, NodeOps.setLocals, coreSlots8);
                    Integer keyHashBoxed6 = keyHash8;
                    RuntimeSupport.setKeyHash(slots7, keyHashBoxed6, NodeOps.setKeyHash);
                    RuntimeSupport.check(slots7, NodeOps.checkReuse);
                    RuntimeSupport.set(slots7, NodeOps.setStep, actionRowBounds);
                    // Only the edit button receives hasSample in the third button argument; the
                    // mirror button always passes false there.
                    boolean hasSample = !StringUtil.isBlank(sample2);
                    Widgets.button(onEdit, null, hasSample, null, null, null, ComposableLambdas.editContent, slots7, 805306368, 506);
                    Widgets.button(onMirror, null, false, null, null, null, ComposableLambdas.mirrorContent, slots7, 805306368, 510);
                    slots7.endGroup(true);
                } else {
                    slots7.skipToGroupEnd();
                }
                return unit;
            case 10:
                NavItem route = (NavItem) secondValue;
                Computable onNavigate = (Computable) firstValue;
                Computable onBack = (Computable) thirdValue;
                ComposeState slots8 = (ComposeState) param1;
                // As in case 5, param2 is not read and fixed flags from IoUtils.withFlags(49) are
                // passed instead.
                SettingsUi.navBar(route, onNavigate, onBack, slots8, IoUtils.withFlags(49));
                return unit;
            case 11:
                FloatHolder totalDrift = (FloatHolder) secondValue;
                Backing velocityTracker = (Backing) firstValue;
                DragStateHolder draggableState = (DragStateHolder) thirdValue;
                float velocityX = ((Float) param1).floatValue();
                // Only the part not yet applied is dispatched: param1 minus the running total is
                // direction-adjusted and turned into an offset. For example, 10 with a total of 4
                // sends 6.
                long xyPx = velocityTracker.toOffset(velocityTracker.applyDirection(velocityX - totalDrift.value));
                Backing nestedScrollDispatcher = draggableState.logic;
                // performScroll returns what was taken, and that amount is converted back to a
                // direction-adjusted float and added to the total. Calls with the same param1
                // therefore send only what earlier calls left over.
                float deltaDp = velocityTracker.applyDirection(velocityTracker.toDelta(nestedScrollDispatcher.performScroll(nestedScrollDispatcher.scope, xyPx, 1)));
                totalDrift.value += deltaDp;
                return unit;
            default:
                TunerState state = (TunerState) secondValue;
                ScreenSize screenSize = (ScreenSize) firstValue;
                ViewManager wm = (WindowManager) thirdValue;
                float xDelta = ((Float) param1).floatValue();
                float yDelta = ((Float) param2).floatValue();
                // state.value is read again before each use, and every read throws if it is null.
                Object tunerView = state.value;
                if (tunerView == null) {
                    Internals.throwUninitialized("tuner");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = ((TunerOverlayView) tunerView).getLayoutParams();
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams;
                int screenWidth = screenSize.width;
                Object tunerView2 = state.value;
                if (tunerView2 == null) {
                    Internals.throwUninitialized("tuner");
                    throw null;
                }
                // The largest x keeps the overlay on screen, floored at 0. For example, screen
                // width 1080 and view width 300 give 780, and view width 1200 gives -120, which
                // becomes 0.
                int maxX = screenWidth - ((TunerOverlayView) tunerView2).measureWidth();
                if (maxX < 0) {
                    maxX = 0;
                }
                int screenHeight = screenSize.height;
                Object tunerView3 = state.value;
                if (tunerView3 == null) {
                    Internals.throwUninitialized("tuner");
                    throw null;
                }
                int maxY = screenHeight - ((TunerOverlayView) tunerView3).measureHeight();
                if (maxY < 0) {
                    maxY = 0;
                }
                int rawX = params.x;
                // The new x is the rounded delta plus the old x, clamped to the range 0 to maxX.
                // For example, old x 900 and delta 250.4 give 1150, which is clamped to 780.
                params.x = ClampUtilsKt.clamp(MathUtil.roundToInt(xDelta) + rawX, 0, maxX);
                int rawY = params.y;
                // The y position follows the same rule, using the screen height and the measured
                // view height.
                params.y = ClampUtilsKt.clamp(MathUtil.roundToInt(yDelta) + rawY, 0, maxY);
                Object tunerView4 = state.value;
                if (tunerView4 != null) {
                    wm.updateViewLayout((TunerOverlayView) tunerView4, params);
                    return unit;
                }
                Internals.throwUninitialized("tuner");
                throw null;
        }
    }

    /**
     * Stores the body as third; the int argument is not read. Note that secondArg is passed before
     * firstArg.
     */
    public ComposeLambdaHost(Object secondArg, Object firstArg, LambdaBody body, int unused, int caseId) {
        this.caseId = caseId;
        this.second = secondArg;
        this.first = firstArg;
        this.third = body;
    }

    /**
     * The argument order is secondArg then firstArg, the reverse of the field names; callers must
     * follow this order to match each case's casts.
     */
    public ComposeLambdaHost(Object secondArg, Object firstArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.second = secondArg;
        this.first = firstArg;
        this.third = thirdArg;
    }
}

/*
 * Builds the settings panel for automatic combos and its small composable helpers on a composer
 * that works in groups and slots. ComboSettingsContent loads the settings SharedPreferences once
 * and keeps each setting in a remembered mutable state. It then lays out a padded column with a
 * header row and a scrollable body of switches, a hero picker, button toggles, calibration hints,
 * interval cards and start buttons. Each switch row goes through toggleRow2 and each interval card
 * through heroCard. header wraps content in a dark theme and floatingWindow wraps it in a dialog.
 * Every composable opens a restart group, runs or skips its body from dirty bits, and stores a
 * restart block carrying its original arguments.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has only static members: two shared text colours and the composable functions that draw the
 * panel, its rows and its cards.
 */
public abstract class ComboSettingsPanel {
    /**
     * Used for the panel title, each card title, the "not yet verified" tag, the empty-selection
     * warning and as the accent colour of the theme that header builds.
     */
    public static final long TitleColor = CoroutineLauncher.color(4294297450L);     // FFF5C76A
    /**
     * Secondary text colour for explanatory lines under headings and for each card's description.
     */
    public static final long HintColor = CoroutineLauncher.color(4290166996L);     // FFB6C0D4

    /**
     * Draws the whole panel; content is the action handed to the header's close button and
     * captured by the calibration, aim and start actions, and changed carries the caller's
     * argument-change flags.
     */
    public static final void ComboSettingsContent(Computable content, ComposeState composer, int changed) {
        composer.startRestartGroup(-1698680970);
        // Bits 1–2 record whether content changed: 4 when changedInstance reports a new instance,
        // 2 when it is the same one, OR-ed onto the caller's flags, so a call with changed 0 and
        // an unchanged content gives dirty 2.
        int dirty = changed | (composer.changedInstance(content) ? 4 : 2);
        // The second argument is false only when the low two bits equal exactly 2 (content
        // reported unchanged); otherwise the body is rebuilt, and the else branch calls
        // skipToGroupEnd to keep the earlier output.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Each rememberedValue call reads the next slot in order and is paired with the
            // updateRememberedValue right after it, so these blocks must stay in this fixed order;
            // a slot holding the EMPTY sentinel means first composition and the value is computed
            // once.
            Object settingsValue = composer.rememberedValue();
            TrialUpdateManager empty = CompositionSentinel.EMPTY;
            if (settingsValue == empty) {
                settingsValue = ComboConfig.getSettings(context);
                composer.updateRememberedValue(settingsValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) settingsValue;
            Object heroValue = composer.rememberedValue();
            if (heroValue == empty) {
                // The current hero id comes from the stored settings; everything hero-specific
                // further down reads heroState, so changing it redraws the picker colours, the
                // button list, the hints and the interval cards.
                heroValue = ClampUtilsKt.stateOf(ComboConfig.loadHeroName(sharedPreferences));
                composer.updateRememberedValue(heroValue);
            }
            MutableState heroState = (MutableState) heroValue;
            Object enabledValue = composer.rememberedValue();
            if (enabledValue == empty) {
                // Stored defaults when a key is absent: the floating window, fixed position and
                // range image start off, while the remember-position setting further down starts
                // on.
                enabledValue = ClampUtilsKt.stateOf(sharedPreferences.getBoolean("combo_v1_enabled", false));
                composer.updateRememberedValue(enabledValue);
            }
            MutableState enabledState = (MutableState) enabledValue;
            Object fixedValue = composer.rememberedValue();
            if (fixedValue == empty) {
                fixedValue = ClampUtilsKt.stateOf(sharedPreferences.getBoolean("combo_v1_fixed", false));
                composer.updateRememberedValue(fixedValue);
            }
            MutableState fixedState = (MutableState) fixedValue;
            Object rememberValue = composer.rememberedValue();
            if (rememberValue == empty) {
                rememberValue = ClampUtilsKt.stateOf(sharedPreferences.getBoolean("combo_v1_remember", true));
                composer.updateRememberedValue(rememberValue);
            }
            MutableState rememberState = (MutableState) rememberValue;
            Object rangeValue = composer.rememberedValue();
            if (rangeValue == empty) {
                rangeValue = ClampUtilsKt.stateOf(sharedPreferences.getBoolean("combo_v1_ganjiang_range", false));
                composer.updateRememberedValue(rangeValue);
            }
            MutableState rangeState = (MutableState) rangeValue;
            // The selected-button set is keyed on the hero id: when heroState holds a different id
            // than in the last pass, changed returns true and the set is reloaded for that hero,
            // so switching heroes shows each hero's own saved selection.
            boolean heroChanged = composer.changed((String) heroState.getValue());
            Object selectedValue = composer.rememberedValue();
            if (heroChanged || selectedValue == empty) {
                selectedValue = ClampUtilsKt.stateOf(ComboConfig.loadSelectedButtons(sharedPreferences, (String) heroState.getValue()));
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedState = (MutableState) selectedValue;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // Root column with 18 of padding, content arranged from the top and aligned to the
            // start.
            Modifier padded = CoroutineLauncher.padding(modifierRoot, 18.0F);
            VerticalArrangement arrangeTop = CoroutineLauncher.arrangeTop;
            HorizontalAlignment alignStart = ValueHolder.alignStart;
            ColumnPolicy columnPolicy = ColumnPolicies.column(arrangeTop, alignStart, composer, 0);
            // Layout node setup: the current key hash, local map and materialised modifier are
            // captured before the node starts, then measure policy, local map, hash, apply hook
            // and modifier are written to it; this node is closed by the second of the two
            // end(true) calls at the end of the body.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUi.materialize(composer, padded);
            Factory factory = ComposeNode.constructor;
            composer.startReusableNode();
            // On first insertion a node is created from the factory; on later passes the existing
            // node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNode.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNode.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            NodeSetter setKeyHash = ComposeNode.setKeyHash;
            NodeUpdater.setHash(composer, keyHash, setKeyHash);
            NodeAction applyHook = ComposeNode.applyHook;
            NodeUpdater.apply(composer, applyHook);
            NodeSetter setModifier = ComposeNode.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Header row: title and close button
            VerticalAlignment alignCenterVertically = ValueHolder.alignCenterVertically;
            // Header row, items centred vertically; it is closed by the end(true) right after the
            // close button.
            RowPolicy headerPolicy = RowPolicies.row(CoroutineLauncher.arrangeStart, alignCenterVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            Modifier headerModifier = ComposeUi.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalMap, headerLocalMap);
            NodeHelpers.setHashAndApply(headerKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(composer, setModifier, headerModifier);
            FontWeights bold = FontWeights.bold;
            long titleSize = LayoutUnits.sp(21);
            // The title takes weight 1 with fill, so it stretches and pushes the close button to
            // the row's end.
            Texts.text("自动连招", new WeightModifier(1.0F, true), TitleColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597830, 0, 262056);
            Content headerContent = ComposableLambdas.headerButtonContent;
            int contentBits = dirty & 0xe;
            // The close button calls content directly; contentBits forwards this function's change
            // bits for content so the button sees the same changed or unchanged state.
            ComposeUi.textButton(content, null, false, null, null, null, headerContent, composer, contentBits | 0x30000000, 510);
            composer.end(true);
            // Scrollable body
            Modifier scrollModifier = Scrolling.verticalScroll(new WeightModifier(1.0F, true), Scrolling.rememberScrollState(composer));
            // Body children are spaced 10 apart.
            ColumnPolicy bodyPolicy = ColumnPolicies.column(new SpacedArrangement(10.0F, new SpacingAlignment(0)), alignStart, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bodyLocalMap = composer.currentLocalMap();
            Modifier bodyModifier = ComposeUi.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, bodyPolicy);
            NodeUpdater.set(composer, setLocalMap, bodyLocalMap);
            NodeHelpers.setHashAndApply(bodyKeyHash, composer, setKeyHash, composer, applyHook);
            NodeUpdater.set(composer, setModifier, bodyModifier);
            long sp2 = LayoutUnits.sp(13);
            Texts.text("独立连招浮窗；音量键继续换装。点击执行一次，拖动只调整位置。", null, HintColor, sp2, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            boolean enabled = (Boolean) enabledState.getValue();
            // The enable callback is rebuilt only when the SharedPreferences or Context instance
            // changes; otherwise the remembered PrefToggleAction is reused, which keeps toggleRow2
            // from seeing a new onChange on every pass.
            boolean enabledInputsChanged = composer.changedInstance(sharedPreferences) | composer.changedInstance(context);
            Object enabledCallback = composer.rememberedValue();
            if (enabledInputsChanged || enabledCallback == empty) {
                // PrefToggleAction is built with 0 here, 1 for the fixed-position switch and 2 for
                // the remember-position switch, each paired with its own state.
                enabledCallback = new PrefToggleAction(enabledState, sharedPreferences, context, 0);
                composer.updateRememberedValue(enabledCallback);
            }
            // Passing 6 marks the label argument as already settled, so toggleRow2 skips its own
            // changed check on the literal label.
            toggleRow2("开启连招悬浮窗", enabled, (ValueCallback) enabledCallback, composer, 6);
            Texts.text("当前英雄", null, Palette.primaryText, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0,
                    262074);
            // Hero picker, two buttons per row
            composer.startReplaceGroup(-1361310620);
            Set entries = ComboDatabase.heroNames.entrySet();
            // Hero entries are split into rows of two in heroNames' iteration order; for example 5
            // heroes give rows of 2, 2 and 1, and the last row then holds a single button.
            ArrayList heroRows = CollectionExtKt.chunked(CollectionExtKt.toList((Iterable) entries), 2);
            int heroRowCount = heroRows.size();
            int heroRowIndex = 0;
            while (heroRowIndex < heroRowCount) {
                Object heroRow = heroRows.get(heroRowIndex);
                heroRowIndex++;
                Iterable rowEntries = (List) heroRow;
                // Each hero row spaces its buttons 8 apart and aligns them to the top.
                RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8.0F, new SpacingAlignment(0)), ValueHolder.alignTop, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocalMap = composer.currentLocalMap();
                Modifier rowModifier = ComposeUi.materialize(composer, modifierRoot);
                Factory rowFactory = ComposeNode.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, ComposeNode.setLocalMap, rowLocalMap);
                NodeUpdater.setHash(composer, rowKeyHash, ComposeNode.setKeyHash);
                NodeUpdater.apply(composer, ComposeNode.applyHook);
                NodeUpdater.set(composer, ComposeNode.setModifier, rowModifier);
                composer.startReplaceGroup(-1642516054);
                for (Map.Entry entry : (Iterable<Map.Entry>) rowEntries) {
                    String heroId = (String) entry.getKey();
                    String heroName = (String) entry.getValue();
                    // The select callback is remembered per hero id and rebuilt when the id, prefs
                    // or context changes; NodeTap captures the id, prefs, heroState and context.
                    boolean heroInputsChanged = composer.changed(heroId) | composer.changedInstance(sharedPreferences)
                            | composer.changedInstance(context);
                    Object selectHero = composer.rememberedValue();
                    if (heroInputsChanged || selectHero == empty) {
                        selectHero = new NodeTap(heroId, sharedPreferences, heroState, context, 0);
                        composer.updateRememberedValue(selectHero);
                    }
                    Computable onSelect = (Computable) selectHero;
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The button of the hero that heroState currently holds gets a distinct
                    // container colour; every other hero uses Palette.buttonIdle.
                    long containerColor = ColorUtils.areEqual((String) heroState.getValue(), heroId)
                            ? CoroutineLauncher.color(4280760917L) : Palette.buttonIdle;
                    long contentColor = Palette.buttonContent;
                    ComposeUi.button(onSelect, weight, false, null,
                            ButtonStyles.defaults((ColorSchemeSpec) composer.consume(Themes.localColorScheme))
                                    .colors(containerColor, contentColor, contentColor, contentColor),
                            null, null, ComposableLambdas.remember(2055483202, new HeroButtonLabel(heroId, heroName, heroState), composer),
                            composer, 805306368, 492);
                }
                // First end closes the per-row replace group around the entry loop, the second
                // closes the row node.
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            // For hero id waner the section heading switches to the attack-mode wording; all other
            // heroes get the displayed-buttons heading.
            Texts.text(ColorUtils.areEqual((String) heroState.getValue(), "waner") ? "可选攻击方式" : "显示的连招按钮", null,
                    Palette.primaryText, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            // Button toggles for the current hero
            composer.startReplaceGroup(-1361284459);
            // Lists the combo buttons defined for the current hero and draws one switch row per
            // button.
            ArrayList buttons = ComboDatabase.listByHero((String) heroState.getValue());
            int buttonCount = buttons.size();
            int buttonIndex = 0;
            while (buttonIndex < buttonCount) {
                Object buttonItem = buttons.get(buttonIndex);
                buttonIndex++;
                ComboRequest button = (ComboRequest) buttonItem;
                // Targeted heroes show the button's own label; other heroes show the title of the
                // combo found by the button's id.
                String label = ComboDatabase.isTargetedHero((String) heroState.getValue())
                        ? button.label : ComboDatabase.findComboById(button.id).title;
                // A switch is on when the selected set from selectedState contains the button id.
                boolean selected = ((Set) selectedState.getValue()).contains(button.id);
                boolean buttonInputsChanged = composer.changed(selectedState) | composer.changed(button)
                        | composer.changedInstance(sharedPreferences) | composer.changedInstance(context);
                Object toggle = composer.rememberedValue();
                if (buttonInputsChanged || toggle == empty) {
                    // BranchCallback receives both selectedState and heroState, so a toggle can
                    // update the selection for the hero it belongs to.
                    toggle = new BranchCallback(button, sharedPreferences, (MutableValue) selectedState, (MutableValue) heroState, context, 2);
                    composer.updateRememberedValue(toggle);
                }
                // Passing 0 lets toggleRow2 check the label for changes itself, since these labels
                // vary from pass to pass.
                toggleRow2(label, selected, (ValueCallback) toggle, composer, 0);
            }
            composer.end(false);
            // Screen size is read on every pass; it keys the adjust-window state below and is
            // passed on to loadButtonPositions.
            ScreenSize screen = ShopSlotLayout.getScreenSize(context);
            // Only hero id ganjiang gets the range-image switch; every branch opens exactly one
            // replace group and the shared end(false) below closes it, so the group structure
            // stays balanced whichever branch runs.
            if (ColorUtils.areEqual((String) heroState.getValue(), "ganjiang")) {
                composer.startReplaceGroup(750380338);
                boolean showRange = (Boolean) rangeState.getValue();
                boolean rangeInputsChanged = composer.changedInstance(sharedPreferences);
                Object rangeCallback = composer.rememberedValue();
                if (rangeInputsChanged || rangeCallback == empty) {
                    rangeCallback = new PrefSwitchAction(sharedPreferences, rangeState, 1);
                    composer.updateRememberedValue(rangeCallback);
                }
                toggleRow2("显示技能范围参考图", showRange, (ValueCallback) rangeCallback, composer, 6);
                // The in-game adjust switch appears only while the range image is on.
                if ((Boolean) rangeState.getValue()) {
                    composer.startReplaceGroup(750740279);
                    boolean screenChanged = composer.changed(screen);
                    Object adjustValue = composer.rememberedValue();
                    // The adjust state is re-read from prefs whenever the screen size differs from
                    // the previous pass.
                    if (screenChanged || adjustValue == empty) {
                        adjustValue = ClampUtilsKt.stateOf(sharedPreferences.getBoolean("combo_v1_ganjiang_adjust_enabled", false));
                        composer.updateRememberedValue(adjustValue);
                    }
                    MutableState adjustState = (MutableState) adjustValue;
                    boolean adjust = (Boolean) adjustState.getValue();
                    boolean adjustInputsChanged = composer.changed(adjustState) | composer.changedInstance(sharedPreferences);
                    Object adjustCallback = composer.rememberedValue();
                    if (adjustInputsChanged || adjustCallback == empty) {
                        adjustCallback = new PrefSwitchAction(sharedPreferences, adjustState, 0);
                        composer.updateRememberedValue(adjustCallback);
                    }
                    toggleRow2("局内调整悬浮窗", adjust, (ValueCallback) adjustCallback, composer, 6);
                } else {
                    // Empty group with the same key as the other empty branches, so the following
                    // end(false) always has a group to close.
                    composer.startReplaceGroup(745181824);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(745181824);
            }
            composer.end(false);
            // True only for ganjiang with the range image on; it decides the warning below and is
            // captured by the start action.
            boolean rangeShown = ColorUtils.areEqual((String) heroState.getValue(), "ganjiang") && (Boolean) rangeState.getValue();
            // The warning appears when no button is selected, unless ganjiang shows the range
            // image; for example ganjiang with an empty set and the range switch on shows no
            // warning.
            if (((Set) selectedState.getValue()).isEmpty() && !rangeShown) {
                composer.startReplaceGroup(-1361238528);
                long sp3 = LayoutUnits.sp(13);
                Texts.text("尚未选择连招，选择后才会显示按钮。", null, TitleColor, sp3, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        24966, 0, 262122);
                composer.end(false);
            } else {
                composer.startReplaceGroup(745181824);
                composer.end(false);
            }
            boolean fixed = (Boolean) fixedState.getValue();
            boolean fixedInputsChanged = composer.changedInstance(sharedPreferences) | composer.changedInstance(context);
            Object fixedCallback = composer.rememberedValue();
            if (fixedInputsChanged || fixedCallback == empty) {
                fixedCallback = new PrefToggleAction(fixedState, sharedPreferences, context, 1);
                composer.updateRememberedValue(fixedCallback);
            }
            toggleRow2("固定连招按钮位置", fixed, (ValueCallback) fixedCallback, composer, 6);
            boolean rememberPosition = (Boolean) rememberState.getValue();
            boolean rememberInputsChanged = composer.changedInstance(sharedPreferences) | composer.changedInstance(context);
            Object rememberCallback = composer.rememberedValue();
            if (rememberInputsChanged || rememberCallback == empty) {
                rememberCallback = new PrefToggleAction(rememberState, sharedPreferences, context, 2);
                composer.updateRememberedValue(rememberCallback);
            }
            toggleRow2("记住上次按钮位置", rememberPosition, (ValueCallback) rememberCallback, composer, 6);
            // Extra hint describing the slot layout, shown only for hero id waner.
            if (ColorUtils.areEqual((String) heroState.getValue(), "waner")) {
                composer.startReplaceGroup(751577496);
                long sp4 = LayoutUnits.sp(13);
                Texts.text("四个圆槽从左到右是角度、方式、启、停。点角度换方向，点方式切换超远或 Z 字，点启执行一次。拖动任一圆槽可移动整排。", null,
                        HintColor, sp4, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            } else {
                composer.startReplaceGroup(745181824);
            }
            composer.end(false);
            CoroutineLauncher.divider(null, 0.0F, 0L, composer, 0);
            // The heading uses the hero's display name from heroNames; an id missing from that map
            // makes the text begin with "null", as Java string concatenation writes it.
            Texts.text(ComboDatabase.heroNames.get((String) heroState.getValue()) + " · 战斗坐标", null, Palette.primaryText, 0L,
                    FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            // Loads the saved button positions for this hero and screen, keyed by point, which
            // feed the calibration count.
            LinkedHashMap positions = ComboConfig.loadButtonPositions(context, (String) heroState.getValue(), screen, false);
            Iterable positionValues = (Iterable) positions.values();
            // Count the points calibrated on this screen
            int calibrated;
            // An empty collection gives 0 directly; otherwise every position whose source equals
            // "local" is counted.
            if (positionValues instanceof Collection && ((Collection) positionValues).isEmpty()) {
                calibrated = 0;
            } else {
                calibrated = 0;
                for (ButtonPosition position : (Iterable<ButtonPosition>) positionValues) {
                    // The counter is checked after each increment and throws ArithmeticException
                    // if it ever wraps below zero.
                    if (ColorUtils.areEqual(position.source, "local") && ++calibrated < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // With 4 positions of which 3 come from "local", the text reads "当前屏幕已校准 3 / 4 个点。…".
            String calibration = "当前屏幕已校准 " + calibrated + " / " + positions.size() + " 个点。坐标独立保存，不影响换装和聊天。";
            long sp5 = LayoutUnits.sp(13);
            long hintColor = HintColor;
            Texts.text(calibration, null, hintColor, sp5, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            Texts.text("① 切到游戏横屏训练营。② 按住带名称的圆点拖动，把十字对准对应按键中心。③ 点顶部“保存”。只需对准按键，拖动距离自动设置。", null,
                    hintColor, LayoutUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            // contentBits == 4 means content arrived as a new instance, so the calibration action,
            // which captures it, is rebuilt along with a new context.
            boolean calibrateInputsChanged = composer.changedInstance(context) | contentBits == 4;
            Object calibrate = composer.rememberedValue();
            if (calibrateInputsChanged || calibrate == empty) {
                // CalibrationAction is built with 0 for this full-width calibration button and 1
                // for the aim button further down.
                calibrate = new CalibrationAction(context, content, heroState, 0);
                composer.updateRememberedValue(calibrate);
            }
            // The calibration button's label is a remembered StateLabel reading heroState, so its
            // text follows the current hero.
            ComposeUi.button((Computable) calibrate, FillModifiers.fillWidth, false, null, null, null, null,
                    ComposableLambdas.remember(-1313684908, new StateLabel(1, heroState), composer), composer, 805306416, 508);
            // Targeted heroes get the aiming hint and an aim button; the hint's second sentence is
            // picked by hero id: huowu, baili, or a default for the rest.
            if (ComboDatabase.isTargetedHero((String) heroState.getValue())) {
                composer.startReplaceGroup(752477426);
                String hero = (String) heroState.getValue();
                Texts.text("从人物脚下瞄准，把圆片中心放在目标脚下。".concat(ColorUtils.areEqual(hero, "huowu")
                        ? "二技能反向释放，闪现朝圆片中心。"
                        : ColorUtils.areEqual(hero, "baili")
                        ? "贴脸连招朝圆片施法，大闪先反向放三技能，再向圆片闪现。"
                        : "一、三技能朝圆片中心释放。"), null, hintColor, LayoutUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122);
                boolean aimInputsChanged = composer.changedInstance(context) | contentBits == 4;
                Object aim = composer.rememberedValue();
                if (aimInputsChanged || aim == empty) {
                    aim = new CalibrationAction(context, content, heroState, 1);
                    composer.updateRememberedValue(aim);
                }
                ComposeUi.textButton((Computable) aim, null, false, null, null, null, ComposableLambdas.aimButtonContent, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1361186091);
                // Non-targeted heroes get one hint: daji and wuzetian share one text, waner gets
                // the angle explanation, and every other hero gets the single-tap text.
                Texts.text(!ColorUtils.areEqual((String) heroState.getValue(), "daji") && !ColorUtils.areEqual((String) heroState.getValue(), "wuzetian")
                        ? ColorUtils.areEqual((String) heroState.getValue(), "waner")
                        ? "角度以屏幕上方为基准。左、右 45° 朝斜上方进攻，左、右 90° 朝正左、正右进攻。"
                        : "连招单点释放，使用游戏自身的选敌逻辑。"
                        : "单点按键中心，由游戏瞄准。圆片可放在顺手的位置。",
                        null, hintColor, LayoutUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.end(false);
            }
            CoroutineLauncher.divider(null, 0.0F, 0L, composer, 0);
            Texts.text("动作间隔（毫秒）设置", null, Palette.primaryText, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 1573254, 0, 262074);
            // Interval settings of the current hero
            composer.startReplaceGroup(-1361173045);
            // Keeps only the combos whose heroId matches the current hero, in the order of
            // allCombos.
            Iterable gapSettings = ComboDatabase.allCombos;
            ArrayList heroGaps = new ArrayList<>();
            for (Object item : gapSettings) {
                if (ColorUtils.areEqual(((HeroInfo) item).heroId, (String) heroState.getValue())) {
                    heroGaps.add(item);
                }
            }
            int gapCount = heroGaps.size();
            int gapIndex = 0;
            while (gapIndex < gapCount) {
                Object gapItem = heroGaps.get(gapIndex);
                gapIndex++;
                HeroInfo heroInfo = (HeroInfo) gapItem;
                // Each card sits in a movable group keyed by the combo's id, so a card's
                // remembered gap texts and error follow that id rather than its position in the
                // list.
                composer.startMovableGroup(-451440753, heroInfo.id, 0, null);
                boolean contextChanged = composer.changedInstance(context);
                Object onSaved = composer.rememberedValue();
                if (contextChanged || onSaved == empty) {
                    // Each card gets its own remembered ContextAction as onSaved, rebuilt only
                    // when the context changes.
                    onSaved = new ContextAction(context, 0);
                    composer.updateRememberedValue(onSaved);
                }
                // Passing 8 sets bit 3 of heroCard's changed flags; heroCard still checks heroInfo
                // and onSaved itself.
                heroCard(heroInfo, (Computable) onSaved, composer, 8);
                composer.end(false);
            }
            composer.end(false);
            CoroutineLauncher.divider(null, 0.0F, 0L, composer, 0);
            // The start action captures the selection, rangeShown, prefs, content and
            // enabledState, so it is rebuilt when any of these is reported changed.
            boolean startInputsChanged = composer.changedInstance(context) | composer.changed(selectedState) | composer.changedBoolean(rangeShown)
                    | composer.changedInstance(sharedPreferences) | contentBits == 4;
            Object startValue = composer.rememberedValue();
            if (startInputsChanged || startValue == empty) {
                startValue = new ComboStartAction(context, rangeShown, sharedPreferences, content, selectedState, enabledState);
                composer.updateRememberedValue(startValue);
            }
            Computable onStart = (Computable) startValue;
            FillModifier fillWidth = FillModifiers.fillWidth;
            // Start is a full-width tonal button, followed by a second full-width button running
            // ContextAction variant 1.
            ComposeUi.tonalButton(onStart, fillWidth, false, null, null, null, null, null, ComposableLambdas.startButtonContent, composer, 805306416, 508);
            boolean contextChanged = composer.changedInstance(context);
            Object secondaryValue = composer.rememberedValue();
            if (contextChanged || secondaryValue == empty) {
                secondaryValue = new ContextAction(context, 1);
                composer.updateRememberedValue(secondaryValue);
            }
            ComposeUi.button((Computable) secondaryValue, fillWidth, false, null, null, null, null, ComposableLambdas.secondaryButtonContent, composer,
                    805306416, 508);
            long sp6 = LayoutUnits.sp(12);
            Texts.text("技能冷却、目标距离与起手状态由玩家判断。", null, HintColor, sp6, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            // The first end closes the scrolling body column and the second closes the root
            // column; swapping or dropping either breaks the node nesting opened above.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipped pass: the previous output of this group stays in place.
            composer.skipToGroupEnd();
        }
        // endRestartGroup can return null; when it returns a scope, the stored PanelLambda carries
        // the original changed flags and content for a later re-run.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelLambda(changed, 6, content);
        }
    }

    /**
     * Shows message as a long-duration Toast on the given context.
     */
    public static final void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Wraps content in a dark colour scheme that uses TitleColor as accent and the same dark
     * colour for surface, container and background; the themed body is a remembered PanelLambda
     * built with content.
     */
    public static final void header(Computable content, ComposeState composer, int changed) {
        composer.startRestartGroup(93032743);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        // Same skip rule as ComboSettingsContent: content bits 4 or 2 OR-ed onto changed, body
        // skipped only when the low two bits equal 2.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long surfaceColor = CoroutineLauncher.color(4279245102L);
            long containerColor = CoroutineLauncher.color(4279245102L);
            long textColor = Palette.primaryText;
            long backgroundColor = CoroutineLauncher.color(4279245102L);
            long accent = TitleColor;
            Themes.theme(Themes.darkScheme(accent, backgroundColor, accent, surfaceColor, textColor, containerColor, textColor, -122916),
                    null, null, ComposableLambdas.remember(45767379, new PanelLambda(content, 3), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelLambda(changed, 4, content);
        }
    }

    /**
     * Opens a dialog for content: content is the dialog's first argument and is also captured by
     * the remembered body lambda.
     */
    public static final void floatingWindow(Computable content, ComposeState composer, int changed) {
        composer.startRestartGroup(82462428);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CollectionUtilsKt.dialog(content, new DialogOptions(3, false, false),
                    ComposableLambdas.remember(-1500719629, new PanelLambda(content, 0), composer), composer, dirty & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelLambda(changed, 1, content);
        }
    }

    /**
     * One full-width row with a label that fills the free width and a switch at the end that
     * reports changes through onChange.
     */
    public static final void toggleRow2(String label, boolean checked, ValueCallback onChange, ComposeState composer, int changed) {
        composer.startRestartGroup(1973342991);
        // Label bits (4 changed / 2 same) are computed only when the caller left bits 1–2 empty;
        // checked uses 32/16 and onChange 256/128; for example changed 6 with an unchanged switch
        // state and callback gives 6|16|128.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed)
                | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        // 0x93 masks bit 0 and the low "same" bit of each argument; the sum 146 is 2+16+128, so
        // the row is skipped only when all three arguments report unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillWidth = FillModifiers.fillWidth;
            VerticalAlignment alignCenterVertically = ValueHolder.alignCenterVertically;
            RowPolicy rowPolicy = RowPolicies.row(CoroutineLauncher.arrangeStart, alignCenterVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUi.materialize(composer, fillWidth);
            Factory factory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeNode.setLocalMap, localMap);
            NodeUpdater.setHash(composer, keyHash, ComposeNode.setKeyHash);
            NodeUpdater.apply(composer, ComposeNode.applyHook);
            NodeUpdater.set(composer, ComposeNode.setModifier, materialized);
            long textColor = Palette.primaryText;
            // The label's weight 1 pushes the switch to the row's end, and dirty & 0xe forwards
            // the label's change bits to the text.
            Texts.text(label, new WeightModifier(1.0F, true), textColor, LayoutUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x6180, 0, 262120);
            // Shifting right by 3 moves checked's bits to positions 1–2 and onChange's to 4–5;
            // 0x7e keeps just these for the switch.
            Switches.toggle(checked, onChange, null, false, null, composer, dirty >> 3 & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value, not dirty, so a re-run
            // recomputes change bits from scratch.
            scope.updateBlock = new TextContent(label, checked, (Function1) onChange, changed);
        }
    }

    /**
     * Draws one combo's interval card: title, optional description and tag, editable gap fields
     * two per row, an error line, and save and reset buttons that write through the prefs.
     */
    public static final void heroCard(HeroInfo heroInfo, Computable onSaved, ComposeState composer, int changed) {
        VerticalAlignment alignTop = ValueHolder.alignTop;
        composer.startRestartGroup(799206928);
        // heroInfo uses bits 4/2 and onSaved 32/16; mask 0x13 against 18 (2+16) skips the card
        // only when both report unchanged.
        int dirty = changed | (composer.changedInstance(heroInfo) ? 4 : 2) | (composer.changedInstance(onSaved) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // The card remembers its own prefs handle in its group; it is fetched once per card.
            Object settingsValue = composer.rememberedValue();
            TrialUpdateManager empty = CompositionSentinel.EMPTY;
            if (settingsValue == empty) {
                settingsValue = ComboConfig.getSettings(context);
                composer.updateRememberedValue(settingsValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) settingsValue;
            // Gap texts are keyed on heroInfo.id: a different id reloads the stored gaps, and each
            // value becomes its decimal text through longValue, so a fractional value such as
            // 120.7 shows as "120".
            boolean idChanged = composer.changed(heroInfo.id);
            Object gapsValue = composer.rememberedValue();
            if (idChanged || gapsValue == empty) {
                Iterable gaps = ComboConfig.loadGaps(sharedPreferences, heroInfo);
                ArrayList gapTexts = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(gaps));
                for (Number gap : (Iterable<Number>) gaps) {
                    gapTexts.add(String.valueOf(gap.longValue()));
                }
                gapsValue = ClampUtilsKt.stateOf(gapTexts);
                composer.updateRememberedValue(gapsValue);
            }
            MutableState gapsState = (MutableState) gapsValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                // A null error means the input is valid; any non-null text is shown under the
                // fields and marks them as errors.
                errorValue = ClampUtilsKt.stateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            FontWeights bold = FontWeights.bold;
            long titleColor = TitleColor;
            Texts.text(heroInfo.title, null, titleColor, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            // The description line appears only when the text is non-empty, and the tag only when
            // heroInfo.unverified is set; the else branches open empty groups to keep the
            // structure stable.
            if (heroInfo.description.length() > 0) {
                composer.startReplaceGroup(-761273779);
                long sp = LayoutUnits.sp(12);
                Texts.text(heroInfo.description, null, HintColor, sp, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            } else {
                composer.startReplaceGroup(-2134842382);
            }
            composer.end(false);
            if (heroInfo.unverified) {
                composer.startReplaceGroup(-761270909);
                Texts.text("待训练营验证", null, titleColor, LayoutUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0,
                        262122);
            } else {
                composer.startReplaceGroup(-2134842382);
            }
            composer.end(false);
            // Interval fields, two per row
            composer.startReplaceGroup(-761267306);
            // Field indices are split into rows of two: 3 gaps give index rows [0, 1] and [2].
            ArrayList gapRows = CollectionExtKt.chunked(CollectionExtKt.toList(CollectionUtilsKt.indices((List) gapsState.getValue())), 2);
            int rowCount = gapRows.size();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = gapRows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                RowPolicy rowPolicy = RowPolicies.row(new SpacedArrangement(8.0F, new SpacingAlignment(0)), alignTop, composer, 6);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ComposeUi.materialize(composer, modifierRoot);
                Factory factory = ComposeNode.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, ComposeNode.setLocalMap, localMap);
                NodeUpdater.setHash(composer, keyHash, ComposeNode.setKeyHash);
                NodeUpdater.apply(composer, ComposeNode.applyHook);
                NodeUpdater.set(composer, ComposeNode.setModifier, materialized);
                composer.startReplaceGroup(-591811903);
                Iterator iterator = row.iterator();
                while (iterator.hasNext()) {
                    int index = ((Number) iterator.next()).intValue();
                    // Each field shows the current text at its index, so edits stored in gapsState
                    // appear on the next pass.
                    String gapText = (String) ((List) gapsState.getValue()).get(index);
                    KeyboardSpec keyboard = new KeyboardSpec(123);
                    Modifier fieldModifier = Modifiers.weighted();
                    // One error state serves the whole card, so any error marks every field of
                    // that card.
                    boolean hasError = (String) errorState.getValue() != null;
                    boolean valueInputsChanged = composer.changed(gapsState) | composer.changedInt(index);
                    Object onValueChange = composer.rememberedValue();
                    if (valueInputsChanged || onValueChange == empty) {
                        // GapValueChange captures the field index with both states and is rebuilt
                        // when the index or gapsState changes.
                        onValueChange = new GapValueChange(index, 0, gapsState, errorState);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ValueCallback callback = (ValueCallback) onValueChange;
                    // Label and suffix are remembered lambdas built from heroInfo and the index,
                    // with 0 for the label and 1 for the suffix.
                    Content fieldLabel = ComposableLambdas.remember(-1698805993, new GapFieldLabel(heroInfo, index, 0), composer);
                    Content fieldSuffix = ComposableLambdas.remember(-1253645206, new GapFieldLabel(heroInfo, index, 1), composer);
                    ClampUtilsKt.outlinedTextField(gapText, callback, fieldModifier, false, null, fieldLabel, null, fieldSuffix, hasError, null,
                            keyboard, null, true, 0, 0, null, null, composer, 1572864, 12779904, 8212408);
                }
                composer.end(false);
                // A row with a single field gets a weighted spacer so that field keeps half the
                // width instead of spanning the row.
                if (row.size() == 1) {
                    composer.startReplaceGroup(-591793244);
                    LayoutUnits.spacer(composer, Modifiers.weighted());
                } else {
                    composer.startReplaceGroup(-1176784999);
                }
                composer.end(false);
                // Closes the field row node; the end(false) after the loop closes the group around
                // all rows.
                composer.end(true);
            }
            composer.end(false);
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(-2123723148);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2123723147);
                Texts.text(error, null, CoroutineLauncher.color(4294947498L), LayoutUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 24960, 0, 262122);
                composer.end(false);
            }
            // Save and reset buttons
            RowPolicy actionPolicy = RowPolicies.row(new SpacedArrangement(8.0F, new SpacingAlignment(0)), alignTop, composer, 6);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionLocalMap = composer.currentLocalMap();
            Modifier actionModifier = ComposeUi.materialize(composer, modifierRoot);
            Factory actionFactory = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNode.setMeasurePolicy, actionPolicy);
            NodeUpdater.set(composer, ComposeNode.setLocalMap, actionLocalMap);
            NodeUpdater.setHash(composer, actionKeyHash, ComposeNode.setKeyHash);
            NodeUpdater.apply(composer, ComposeNode.applyHook);
            NodeUpdater.set(composer, ComposeNode.setModifier, actionModifier);
            boolean gapsChanged = composer.changed(gapsState);
            int heroBits = dirty & 0xe;
            // heroBits == 4 or callbackBits == 32 means heroInfo or onSaved arrived changed, so
            // the save action is rebuilt along with any change of gaps, prefs or context.
            boolean saveInputs = gapsChanged | (heroBits == 4 || composer.changedInstance(heroInfo)) | composer.changedInstance(sharedPreferences);
            int callbackBits = dirty & 0x70;
            boolean saveInputsChanged = saveInputs | callbackBits == 32 | composer.changedInstance(context);
            Object saveValue = composer.rememberedValue();
            if (saveInputsChanged || saveValue == empty) {
                // Save captures the gap texts and the error state together with onSaved, so it can
                // set an error or report success through the callback.
                saveValue = new GapSaveAction(heroInfo, sharedPreferences, onSaved, context, gapsState, errorState, 0);
                composer.updateRememberedValue(saveValue);
            }
            ComposeUi.textButton((Computable) saveValue, null, false, null, null, null, ComposableLambdas.saveGapsContent, composer, 805306368, 510);
            boolean resetInputsChanged = composer.changedInstance(sharedPreferences) | (heroBits == 4 || composer.changedInstance(heroInfo))
                    | composer.changed(gapsState) | callbackBits == 32;
            Object resetValue = composer.rememberedValue();
            if (resetInputsChanged || resetValue == empty) {
                // Reset captures the same states, letting it rewrite the gap texts and clear or
                // set the error.
                resetValue = new GapResetAction(sharedPreferences, heroInfo, onSaved, gapsState, errorState);
                composer.updateRememberedValue(resetValue);
            }
            ComposeUi.textButton((Computable) resetValue, null, false, null, null, null, ComposableLambdas.resetGapsContent, composer, 805306368, 510);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed flags together with heroInfo and
            // onSaved for a later re-run.
            scope.updateBlock = new GapCardRestart(changed, 0, heroInfo, onSaved);
        }
    }
}

/*
 * Draws the device ID settings block: a heading, the title in muted body text, a row of two
 * buttons, and a line showing the device ID. The row node is built by hand. It is started, created
 * or reused, and given its measure rule, locals, key hash and step. Then it is filled with the
 * buttons and ended. Copy and refresh clicks go to the two stored actions, and the refreshing flag
 * only changes the status button's label.
 */
package unnamed;

public final class DeviceIdContent implements Function2 {
    public final String title;
    public final String deviceId;
    public final Computable copyAction;
    public final boolean refreshing;
    public final Computable refreshAction;

    public DeviceIdContent(String title, String deviceId, Computable copyAction, boolean refreshing, Computable refreshAction) {
        this.title = title;
        this.deviceId = deviceId;
        this.copyAction = copyAction;
        this.refreshing = refreshing;
        this.refreshAction = refreshAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeState composeState = (ComposeState) composer;
        int flags = (Integer) changed;
        // The low bits of changed decide whether this block draws at all; when shouldRun returns
        // false, the else branch skips the whole group instead.
        if (composeState.shouldRun(flags & 1, (flags & 3) != 2)) {
            StyledText.render("使用时间", null, ColorPalette.labelColor, 0L, TextWeight.heading, 0L, null, 0L, 0, false, 0, 0, null, composeState, 1573254,
                    0, 262074);
            long mutedColor = SettingsUi.MUTED_COLOR;
            LocalKey typographyKey = ThemeKeys.typography;
            // The body style is read from the current typography local and used for the title; the
            // device ID line reads it again further down.
            TextStyleSpec bodyStyle = ((TypographySet) composeState.readLocal(typographyKey)).body;
            StyledText.render(this.title, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composeState, 384, 0, 131066);
            // Row holding the copy and refresh buttons
            LayoutStep rowStep = LayoutSteps.fillRow;
            // Buttons in the row are spaced 10 apart and aligned to the vertical middle.
            MeasureRule measureRule = RowRules.create(new SpacingRule(10.0f, new SpacingAnchor(0)), VerticalAnchors.middle, composeState, 6);
            int keyHash = Long.hashCode(composeState.compoundKey);
            LocalValueMap locals = composeState.currentLocals();
            Step step = StepResolver.resolve(composeState, rowStep);
            NodeConstructor factory = UiNodeOps.factory;
            composeState.startNode();
            // A new node is created only while inserting; on later passes the existing node is
            // reused and the setters below update it.
            if (composeState.inserting) {
                composeState.createNode(factory);
            } else {
                composeState.useNode();
            }
            NodeUpdater.set(composeState, UiNodeOps.setMeasureRule, measureRule);
            NodeUpdater.set(composeState, UiNodeOps.setLocals, locals);
            NodeUpdater.updateKeyHash(composeState, keyHash, UiNodeOps.setKeyHash);
            NodeUpdater.initialize(composeState, UiNodeOps.init);
            NodeUpdater.set(composeState, UiNodeOps.setStep, step);
            // Both buttons are emitted while the row node is open, so they are placed inside it
            // until endNode closes it.
            SettingsUi.ActionButton("复制设备ID", RowItemSteps.fill(), this.copyAction, composeState, 6);
            SettingsUi.StatusButton(this.refreshing ? "刷新中" : "刷新状态", RowItemSteps.fill(), ColorValues.fromArgb(4279548070L), this.refreshAction, composeState, 384);
            composeState.endNode(true);
            String str = this.deviceId;
            // A blank device ID is replaced by a placeholder prompt, so the line always has text
            // after its prefix.
            StyledText.render("设备ID：" + String.valueOf(TextChecks.isBlank(str) ? "请联网刷新确认" : str),
                    null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composeState.readLocal(typographyKey)).body, composeState, 384, 0, 131066);
        } else {
            composeState.skipRest();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the main Compose screen: a tab host whose page state is null for the home page, or a
 * NavItem for a settings page shown under a nav bar that returns home. The home page stacks the
 * usage card, the permission rows, the floating and calibration panels, the invite row, the
 * settings entries, the combo panel toggle and the announcement area. Most UI state comes from
 * state(), which remembers values by slot position, so the call order must stay the same across
 * recompositions. Refresh, activation and fetch work runs on an executor of a scope built on
 * BackgroundDispatcher.shared and reports back through MutableState.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.example.wzryquickequip.service.FloatingService;
import com.example.wzryquickequip.service.WzryAccessibilityService;

/**
 * The home screen (ContentHolder.defaults, inside the app theme): the usage card, the two
 * permissions the services need, the floating-window and calibration buttons, the invite card and
 * the settings pages. The tab host shows the home page or one settings page under its nav bar.
 */
public final class HomeScreen implements Function2 {
    /**
     * Runtime permission checked and requested on API 33 and above before the floating window
     * starts.
     */
    static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    /**
     * Takes the composer's next remembered slot; only when it is EMPTY, on first composition, is a
     * state created and stored, and later passes return that same state. Slots are positional, so
     * reordering state() calls mixes up their values.
     */
    static MutableState state(ComposeState composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == CompositionSentinel.EMPTY) {
            remembered = ClampUtilsKt.stateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /**
     * Wraps a Runnable as a Computable that returns Unit, so plain lambdas can serve as click
     * handlers.
     */
    static Computable action(Runnable body) {
        return new Computable() {
            @Override
            public Object invoke() {
                body.run();
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposeState composer = (ComposeState) p1;
        // null selects the home page; a NavItem selects that settings page.
        MutableState page = state(composer, null);
        Internals.tabHost(Scrolling.verticalScroll(CoroutineLauncher.padding(Fills.fill, 16.0f), null), new TabController(page),
                new ContentLambda(-1201, true, (Function2) (c, changed) -> {
                    ComposeState pageComposer = (ComposeState) c;
                    // Opens a column with 12 dp between children; endNode closes it below.
                    pageComposer.open(Columns.measurePolicy(new SpacedArrangement(12.0f, null), null, pageComposer, 0), Fills.fill);
                    if (page.getValue() == null) {
                        home(pageComposer, page);
                    } else {
                        NavItem route = (NavItem) page.getValue();
                        // The back action sets page to null, which shows the home page on the next
                        // pass.
                        SettingsUi.navBar(route, null, action(() -> page.setValue(null)), pageComposer, 0);
                        SettingsPages.show(route, pageComposer);
                    }
                    pageComposer.endNode(true);
                    return Unit.INSTANCE;
                }), composer, 0);
        return Unit.INSTANCE;
    }

    void home(ComposeState composer, MutableState page) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ContentHolder.content(context.getString(com.ajian.miaohuanzhuang.R.string.app_name), composer, 0);
        usageCard(composer, context);
        permissions(composer, context);
        // Kind 0 panel: its first action starts the floating window through startFloating.
        new CalibrationPanel(action(() -> startFloating(composer, context)), new ContextAction(context, 1), 0).invoke(composer, 0);
        // Kind 1 panel: one action starts calibration, the other resets it.
        new CalibrationPanel(action(() -> FloatingUtils.startCalibration(context, null, false, 2)), action(() -> FloatingUtils.resetCalibration(context)), 1).invoke(composer, 0);
        invite(composer, context);
        // One row per settings page; tapping a row switches the tab host to that page.
        for (NavItem item : SettingsPages.ITEMS) {
            SettingsUi.optionRow(item.title, null, action(() -> page.setValue(item)), composer, 0);
        }
        MutableState comboShown = state(composer, Boolean.FALSE);
        SettingsUi.optionRow("自动连招", null, action(() -> comboShown.setValue(Boolean.TRUE)), composer, 0);
        // Separate group keys for the shown and hidden cases keep the panel's slots apart from the
        // nodes after it, as dialog() does.
        composer.startReplaceGroup((Boolean) comboShown.getValue() ? -1209 : -1210);
        if ((Boolean) comboShown.getValue()) {
            ComboSettingsPanel.floatingWindow(action(() -> comboShown.setValue(Boolean.FALSE)), composer, 0);
        }
        composer.end(false);
        news(composer, context);
    }

    void usageCard(ComposeState composer, Context context) {
        // The first values are read synchronously on first composition; later values come from the
        // refresh task passed below.
        MutableState title = state(composer, ContextJob.usageTitle(context));
        MutableState deviceId = state(composer, DeviceIdentityHelper.getServerDeviceId(context));
        MutableState refreshing = state(composer, Boolean.FALSE);
        MutableState code = state(composer, "");
        MutableState dialogShown = state(composer, Boolean.FALSE);
        MutableState message = state(composer, "");
        CoroutineScope scope = ScopeFactory.create(BackgroundDispatcher.shared);
        Computable copy = action(() -> {
            // Copies the current device id as plain text labelled device_id.
            context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("device_id", (String) deviceId.getValue()));
            Toast.makeText(context, "已复制设备ID", Toast.LENGTH_SHORT).show();
        });
        new DeviceIdContent((String) title.getValue(), (String) deviceId.getValue(), copy, (Boolean) refreshing.getValue(),
                new InitTask(scope, context, title, deviceId, refreshing)).invoke(composer, 0);
        ActionButton.outlined("卡密激活", null, new MultiStepTask(code, dialogShown, message, 5), composer, 0);
        dialog(composer, -1202, (Boolean) dialogShown.getValue(), () -> dialogShown.setValue(Boolean.FALSE), dialog -> {
                        SettingsUi.label((String) message.getValue(), null, SettingsUi.TEXT_COLOR, 14, dialog);
                        ClampUtilsKt.outlinedTextField((String) code.getValue(), value -> {
                            code.setValue(value);
                            return Unit.INSTANCE;
                        }, Fills.fill, true, null, null, null, null, false, null, null, null, true, 1, 1, null, null, dialog, 0, 0, 0);
                        // Activation runs on the scope's executor, off the UI thread, and calls
                        // CardActivator directly there.
                        ActionButton.filled("激活", Fills.fill, ActionButton.PRIMARY, action(() -> scope.executor().execute(() -> {
                            ActivationResult result = (ActivationResult) new CardActivator(context, code.getValue(), null, 1).invoke(null, null);
                            message.setValue(result.message);
                            // After a successful activation the usage card is refreshed, so its
                            // title reflects the new status.
                            if (result.success) {
                                new InitTask(scope, context, title, deviceId, refreshing).compute();
                            }
                        })), dialog, 0);
        });
    }

    /** A dialog in a keyed group, so opening it never takes over the nodes that follow. */
    static void dialog(ComposeState composer, int key, boolean shown, Runnable onDismiss, java.util.function.Consumer<ComposeState> body) {
        // Using key when shown and key - 1 when hidden gives the two cases distinct groups; for
        // example, -1202 and -1203.
        composer.startReplaceGroup(shown ? key : key - 1);
        if (shown) {
            CollectionUtilsKt.dialog(action(onDismiss), new DialogOptions(3, false, false), new ContentLambda(key, true, (Function2) (c, changed) -> {
                body.accept((ComposeState) c);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        composer.end(false);
    }

    /**
     * The update check, run once when the screen opens: a new announcement shows until its button
     * is pressed. The announcement and the tutorial can also be fetched by hand.
     */
    void news(ComposeState composer, Context context) {
        CoroutineScope scope = ScopeFactory.create(BackgroundDispatcher.shared);
        MutableState announcement = state(composer, null);
        MutableState busy = state(composer, Boolean.FALSE);
        MutableState status = state(composer, "");
        MutableState text = state(composer, "");
        MutableState tutorial = state(composer, null);
        // This extra remembered slot is a once flag: it is EMPTY only on first composition, so the
        // update check starts once per screen instead of on each recomposition.
        if (composer.rememberedValue() == CompositionSentinel.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            new InitTask(scope, status, context, announcement, busy).compute();
        }
        SettingsUi.label((String) status.getValue(), null, SettingsUi.MUTED_COLOR, 12, composer);
        SettingsUi.label((String) text.getValue(), null, SettingsUi.TEXT_COLOR, 13, composer);
        composer.open(RowPolicies.row(new SpacedArrangement(8.0f, null), ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        ActionButton.outlined("查看公告", RowItemScope.weighted(), new MultiStepTask(scope, status, text, 8), composer, 0);
        ActionButton.outlined("使用教程", RowItemScope.weighted(), action(() -> scope.executor().execute(() -> {
            // The fetch is invoked synchronously on the executor thread.
            TutorialContent fetched = (TutorialContent) new RemoteContentFetcher(2, null, 3).invoke(scope, null);
            // A failed fetch comes back empty.
            if (fetched.url.isEmpty()) {
                // The toast is posted to the main handler because this code runs on a background
                // thread.
                WzryAccessibilityService.mainHandler.post(() -> Toast.makeText(context, "教程加载失败，请检查网络", Toast.LENGTH_SHORT).show());
            } else {
                tutorial.setValue(fetched);
            }
        })), composer, 0);
        composer.endNode(true);
        // The dismiss action is empty, so the dialog does not close on dismissal; it disappears
        // only once announcement becomes null.
        AnnouncementState shown = (AnnouncementState) announcement.getValue();
        dialog(composer, -1205, shown != null, () -> { }, dialog -> {
            SettingsUi.label(shown.title, null, SettingsUi.TEXT_COLOR, 16, dialog);
            SettingsUi.label(formatted(shown.content, shown.format), null, SettingsUi.TEXT_COLOR, 14, dialog);
            ActionButton.filled(shown.button, Fills.fill, ActionButton.PRIMARY, new MultiStepTask(context, shown, announcement, 6), dialog, 0);
        });
        TutorialContent guide = (TutorialContent) tutorial.getValue();
        // Dismissing clears tutorial, which hides the dialog on the next pass.
        dialog(composer, -1207, guide != null, () -> tutorial.setValue(null), dialog -> {
            SettingsUi.label(guide.title, null, SettingsUi.TEXT_COLOR, 16, dialog);
            SettingsUi.label(formatted(guide.html, guide.format), null, SettingsUi.TEXT_COLOR, 14, dialog);
            ActionButton.filled("打开教程页面", Fills.fill, ActionButton.PRIMARY, action(() -> {
                // An empty url starts nothing.
                if (!guide.url.isEmpty()) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(guide.url)));
                }
            }), dialog, 0);
        });
    }

    /** A server text as its format says: "html" is rendered to plain text, any other format is shown as it is. */
    static String formatted(String text, String format) {
        // Flags 0 is the legacy mode; trim removes the trailing newlines that block tags add, so
        // "<p>Hi</p>" gives "Hi".
        return "html".equals(format) ? Html.fromHtml(text, 0).toString().trim() : text;
    }

    void permissions(ComposeState composer, Context context) {
        // Both grants are read on first composition; onResume re-reads them and is handed to the
        // BranchCallback below.
        MutableState overlay = state(composer, Settings.canDrawOverlays(context));
        MutableState accessibility = state(composer, WzryAccessibilityService.activeService != null);
        MutableState onResume = state(composer, action(() -> {
            overlay.setValue(Settings.canDrawOverlays(context));
            accessibility.setValue(WzryAccessibilityService.activeService != null);
        }));
        MutableState launcher = state(composer, null);
        MutableState state2 = state(composer, null);
        // Another remembered slot guards the observer, so it is built only on the first
        // composition.
        Object observer = composer.rememberedValue();
        if (observer == CompositionSentinel.EMPTY) {
            // The context must be the hosting activity implementing Tracked; any other context
            // throws ClassCastException here.
            Tracked owner = (Tracked) context;
            observer = new BranchCallback(owner, context, (MutableValue) launcher, (MutableValue) state2, onResume, 4).invoke(new DisposableScope());
            composer.updateRememberedValue(observer);
        }
        permissionRow(composer, "悬浮显示权限", (Boolean) overlay.getValue(),
                action(() -> context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())))));
        permissionRow(composer, "无障碍辅助功能", (Boolean) accessibility.getValue(),
                action(() -> context.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))));
    }

    static void permissionRow(ComposeState composer, String title, boolean granted, Computable open) {
        composer.open(RowPolicies.row(new SpacedArrangement(8.0f, null), ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        SettingsUi.label(title + (granted ? "：已授权" : "：待授权"), RowItemScope.weighted(), SettingsUi.TEXT_COLOR, 14, composer);
        ActionButton.outlined("去设置", null, open, composer, 0);
        composer.endNode(true);
    }

    /** Asks for the notification permission the service's notification needs, once, then starts the floating window. */
    static void startFloating(ComposeState composer, Context context) {
        // The context must be a BaseActivity; the cast fails for any other context.
        BaseActivity activity = (BaseActivity) context;
        // The request is made only on API 33 and above, when the permission is not granted and the
        // registry has no entry for this key yet, so the prompt is not registered twice.
        if (Build.VERSION.SDK_INT >= 33 && context.checkSelfPermission(NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                && !activity.activityResultRegistry.keyToCode.containsKey(NOTIFICATIONS)) {
            LauncherHolder holder = new LauncherHolder();
            // The callback ignores granted, so the window starts whether or not the permission was
            // given.
            MutableState onResult = ClampUtilsKt.stateOf((Function1) granted -> {
                FloatingUtils.startFloating(context);
                return Unit.INSTANCE;
            });
            new BranchCallback(holder, activity.activityResultRegistry, NOTIFICATIONS, TrialUpdateManager.INSTANCE, onResult, 0).invoke(new DisposableScope());
            // The launcher is set by the registration above; launch opens the system prompt.
            holder.launcher.launch(NOTIFICATIONS);
            // Returning here means the window starts only from the result callback, not twice.
            return;
        }
        FloatingUtils.startFloating(context);
    }

    void invite(ComposeState composer, Context context) {
        InviteProfile invite = DeviceIdentityHelper.getInviteInfo(context);
        composer.open(RowPolicies.row(new SpacedArrangement(8.0f, null), ValueHolder.alignCenterVertically, composer, 0), Fills.fill);
        // A blank invite code shows as "-".
        SettingsUi.label("邀请码：" + (StringUtil.isBlank(invite.code) ? "-" : invite.code), RowItemScope.weighted(), SettingsUi.TEXT_COLOR, 14, composer);
        // Shares the invite text as plain text through the system chooser.
        ActionButton.outlined("分享", null, action(() -> context.startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, invite.shareText), null))), composer, 0);
        composer.endNode(true);
    }
}

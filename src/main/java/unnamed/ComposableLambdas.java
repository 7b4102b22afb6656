/*
 * Builds button-label content as ContentLambda objects with fixed negative keys, each drawing its
 * text in the settings text colour at size 14.
 */
package unnamed;

/**
 * Composable lambdas as the screens hold them (ComposableLambdaKt's rememberComposableLambda),
 * and the button labels of the settings cards and the combo dialog.
 */
public class ComposableLambdas {
    /**
     * Keys run from -1101 to -1110, one per label; switchContent and previewContent share the same
     * text but keep different keys.
     */
    public static final Content switchContent = label(-1101, "保存");
    public static final Content previewContent = label(-1102, "保存");
    public static final Content editContent = label(-1103, "编辑");
    public static final Content mirrorContent = label(-1104, "镜像");
    public static final Content headerButtonContent = label(-1105, "关闭");
    public static final Content aimButtonContent = label(-1106, "校准脚下圆片");
    public static final Content startButtonContent = label(-1107, "开始自动连招");
    public static final Content secondaryButtonContent = label(-1108, "停止悬浮窗");
    public static final Content saveGapsContent = label(-1109, "保存间隔");
    public static final Content resetGapsContent = label(-1110, "恢复默认");

    /**
     * Creates a new ContentLambda on every call and does not use the composer, so nothing is kept
     * across compositions.
     */
    public static Content remember(int key, Object body, ComposeState composer) {
        return new ContentLambda(key, true, body);
    }

    /**
     * Same as remember, under another name.
     */
    public static Content lambda(int key, Object body, ComposeState composer) {
        return remember(key, body, composer);
    }

    static Content label(int key, String text) {
        return new ContentLambda(key, true, (Function2) (composer, changed) -> {
            SettingsUi.label(text, null, SettingsUi.TEXT_COLOR, 14, (ComposeState) composer);
            return Unit.INSTANCE;
        });
    }
}

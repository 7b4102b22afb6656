/*
 * A single Function2 covering several lambdas of the combo dialog, chosen by kind, with every one
 * calling into ComboSettingsPanel.
 */
package unnamed;

/**
 * The combo dialog's lambdas: kind 0 is the dialog body and 3 the themed body; kinds 1, 4 and 6
 * restart floatingWindow, header and ComboSettingsContent.
 */
public final class PanelLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Computable content;

    public PanelLambda(Computable content, int kind) {
        this(0, kind, content);
    }

    public PanelLambda(int changed, int kind, Computable content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ComposeState c = (ComposeState) composer;
        // Restart flags are derived from changed with its lowest bit set. Kinds 0 and 3 pass 0
        // instead.
        int restart = IoUtils.updateFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                ComboSettingsPanel.header(this.content, c, 0);
                break;
            case 1:
                ComboSettingsPanel.floatingWindow(this.content, c, restart);
                break;
            case 3:
                ComboSettingsPanel.ComboSettingsContent(this.content, c, 0);
                break;
            case 4:
                ComboSettingsPanel.header(this.content, c, restart);
                break;
            // Kind 6 reaches this branch, as does any kind not listed above.
            default:
                ComboSettingsPanel.ComboSettingsContent(this.content, c, restart);
                break;
        }
        return Unit.INSTANCE;
    }
}

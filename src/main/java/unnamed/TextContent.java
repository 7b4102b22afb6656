/*
 * Content callback that passes its stored values to one of two composables chosen by kind,
 * forwarding id with the low bit set through updateFlags.
 */
package unnamed;

/**
 * The text and handler fields change type with kind. Kind 0 holds a String and a Function1, and kind 1
 * holds a ToggleModel and a ToggleStyle.
 */
public final class TextContent implements Function2 {
    public final int kind;
    public final Object text;
    public final boolean flag;
    public final Object handler;
    public final int id;

    /**
     * This constructor selects kind 1, storing the toggle model in text and the style in handler.
     */
    public TextContent(boolean flag, ToggleModel toggleModel, ToggleStyle toggleStyle, int id) {
        this.kind = 1;
        this.flag = flag;
        this.text = toggleModel;
        this.handler = toggleStyle;
        this.id = id;
    }

    public TextContent(String text, boolean flag, Function1 handler, int id) {
        this.kind = 0;
        this.text = text;
        this.flag = flag;
        this.handler = handler;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) this.text;
                Function1 function1 = (Function1) this.handler;
                ComposeState composeState = (ComposeState) composer;
                // The handler is cast to ValueCallback, so the Function1 given to the kind 0
                // constructor must also implement it, or a ClassCastException is thrown here.
                ComboSettingsPanel.toggleRow2(str, this.flag, (ValueCallback) function1, composeState, IoUtils.updateFlags(this.id | 1));
                return unit;
            default:
                PrefsFactory.show(this.flag, (ToggleModel) this.text, (ToggleStyle) this.handler, (ComposeState) composer, IoUtils.updateFlags(this.id | 1));
                return unit;
        }
    }
}

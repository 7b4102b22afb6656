// Stand-in for androidx.compose.material3.ButtonDefaults: buttonColors gives the container colour the button paints.
package unnamed;

public class ButtonStyles {
    public static ButtonStyles defaults(ColorSchemeSpec scheme) {
        return new ButtonStyles();
    }

    public Object colors(long container, long content, long disabledContainer, long disabledContent) {
        return container;
    }
}

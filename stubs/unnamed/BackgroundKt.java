// Stand-in for androidx.compose.foundation.BackgroundKt.background: the modifier with the background element.
package unnamed;

public class BackgroundKt {
    public static jj0 background(jj0 modifier, c background) { return modifier.c(background); }
}

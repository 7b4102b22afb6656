// Stand-in for androidx.compose.foundation.BackgroundKt.background: the modifier with the background element.
package unnamed;

public class BackgroundKt {
    public static Step background(Step modifier, BackgroundElement background) { return modifier.then(background); }
}

// Stand-in for androidx.compose.runtime.Composer.Companion.Empty; the other sentinel names extend or point at it.
package unnamed;

public class CompositionSentinel {
    public static final TrialUpdateManager EMPTY = new TrialUpdateManager();
}

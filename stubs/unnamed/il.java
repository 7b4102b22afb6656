// Stand-in for Composer.Companion.Empty under another name.
package unnamed;

public class il extends CompositionSentinel {
    public static final TrialUpdateManager a = EMPTY;
}

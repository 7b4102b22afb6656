// Stand-in for Composer.Companion.Empty under another name.
package unnamed;

public class SlotDefaults extends CompositionSentinel {
    public static final TrialUpdateManager empty = EMPTY;
}

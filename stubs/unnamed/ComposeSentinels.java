// Stand-in for Composer.Companion.Empty under another name.
package unnamed;

public class ComposeSentinels extends CompositionSentinel {
}

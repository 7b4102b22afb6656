// Stand-in for material3's ripple theme as ThemedContentKt's theme local holds it.
package unnamed;

public class ThemeSpec {
}

// Stand-in for androidx.compose.foundation.layout.Arrangement.spacedBy (and Top/Start as no space); Spacing, SpacingRule and BoxSize are its other names.
package unnamed;

public class SpacedArrangement implements VerticalArrangement {
    final float space;

    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
    }
}

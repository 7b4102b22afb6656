// Stand-in for androidx.compose.material3.Typography (bodyMedium).
package unnamed;

public class TypographySet {
    public final TextStyleSpec body = new TextStyleSpec(14);
}

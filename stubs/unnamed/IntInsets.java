// Stand-in for androidx.compose.foundation.layout.InsetsValues under another name.
package unnamed;

public class IntInsets extends InsetsValue {
}

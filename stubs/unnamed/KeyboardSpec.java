// Stand-in for androidx.compose.foundation.text.KeyboardOptions (number keyboard).
package unnamed;

public class KeyboardSpec {
    public KeyboardSpec(int defaults) {
    }
}

// Stand-in for androidx.compose.foundation.text.KeyMapping_androidKt's defaultKeyMapping object: the common mapping it falls back to.
package unnamed;

public class KeyMappingHolder {
    public final KeyCommandMapping mapping;

    public KeyMappingHolder(KeyCommandMapping mapping) {
        this.mapping = mapping;
    }
}

// Stand-in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter: the text-input node it serves.
package unnamed;

public class NodeRef {
    public FieldNode node;
}

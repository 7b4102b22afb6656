// Stand-in for androidx.compose.foundation.text.modifiers.ParagraphLayoutCache: the inputs of its layout; reset drops nothing, as no layout is cached here.
package unnamed;

public class NodeParams {
    public String text;
    public SourceSpec source;
    public ResolverSpec resolver;
    public int kind, firstLimit, secondLimit;
    public boolean enabled;
    public long version;

    public void reset() {
    }
}

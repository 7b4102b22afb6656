// Stand-in for androidx.compose.foundation.text.modifiers.TextStringSimpleNode: text, style, font resolver, overflow, soft wrap and line limits, and its layout cache.
package unnamed;

public class ConfigNode extends VectorData {
    public String text;
    public SourceSpec source;
    public ResolverSpec resolver;
    public int kind, firstLimit, secondLimit;
    public boolean enabled;
    public Object primaryCache, secondaryCache;
    NodeParams params;

    public NodeParams getParams() {
        if (params == null) params = new NodeParams();
        return params;
    }
}

/*
 * Describes a configuration node by seven values. create builds a fresh node that carries them;
 * update diffs them against an existing node, copies in the changes, refreshes the node's params
 * and invalidates only what the changes require. equals and hashCode cover the same seven fields,
 * so two modifiers with equal values count as the same.
 */
package unnamed;

public final class ConfigModifier extends UiNodeElement {

  public final String text;

  public final SourceSpec source;

  public final ResolverSpec resolver;

  public final int kind;

  public final boolean enabled;

  public final int firstLimit;

  public final int secondLimit;

  public ConfigModifier(String text, SourceSpec source, ResolverSpec resolver, int kind, boolean enabled, int firstLimit, int secondLimit) {
    this.text = text;
    this.source = source;
    this.resolver = resolver;
    this.kind = kind;
    this.enabled = enabled;
    this.firstLimit = firstLimit;
    this.secondLimit = secondLimit;
  }

  @Override
  public final UiNode create() {
    ConfigNode node = new ConfigNode();
    node.text = this.text;
    node.source = this.source;
    node.resolver = this.resolver;
    node.kind = this.kind;
    node.enabled = this.enabled;
    node.firstLimit = this.firstLimit;
    node.secondLimit = this.secondLimit;
    return node;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConfigModifier)) {
      return false;
    }
    ConfigModifier configModifier = (ConfigModifier) obj;
    return CoreHelpers.areEqual(this.text, configModifier.text) && CoreHelpers.areEqual(this.source, configModifier.source) && CoreHelpers.areEqual(this.resolver, configModifier.resolver) && this.kind == configModifier.kind && this.enabled == configModifier.enabled && this.firstLimit == configModifier.firstLimit && this.secondLimit == configModifier.secondLimit;
  }

  @Override
  public final void update(UiNode uiNode) {
    ConfigNode node = (ConfigNode) uiNode;
    SourceSpec oldSource = node.source;
    boolean textChanged = false;
    boolean changed = true;
    SourceSpec newSource = this.source;
    boolean sourceChanged;
    // Compared against the node's old source before it is overwritten below. The same instance
    // means no change; otherwise only the primary parts are compared.
    if (newSource != oldSource) {
      sourceChanged = !newSource.primary.sameAs(oldSource.primary);
    } else {
      sourceChanged = false;
    }
    String oldText = node.text;
    String newText = this.text;
    if (!CoreHelpers.areEqual(oldText, newText)) {
      node.text = newText;
      // New text makes the primary cache stale, so it is dropped.
      node.primaryCache = null;
      textChanged = true;
    }
    // Must run before the assignment on the next line, which would otherwise compare the new
    // source with itself.
    boolean layoutChanged = !node.source.equivalentTo(newSource);
    node.source = newSource;
    if (node.secondLimit != this.secondLimit) {
      node.secondLimit = this.secondLimit;
      layoutChanged = true;
    }
    if (node.firstLimit != this.firstLimit) {
      node.firstLimit = this.firstLimit;
      layoutChanged = true;
    }
    if (node.enabled != this.enabled) {
      node.enabled = this.enabled;
      layoutChanged = true;
    }
    if (!CoreHelpers.areEqual(node.resolver, this.resolver)) {
      node.resolver = this.resolver;
      layoutChanged = true;
    }
    // changed starts as true, so a kind change always counts as a change. With the same kind, the
    // result depends only on the layout-affecting fields.
    if (node.kind == this.kind) {
      changed = layoutChanged;
    } else {
      node.kind = this.kind;
    }
    if (textChanged || changed) {
      NodeParams params = node.getParams();
      String currentText = node.text;
      SourceSpec currentSource = node.source;
      ResolverSpec currentResolver = node.resolver;
      int currentKind = node.kind;
      boolean currentEnabled = node.enabled;
      int currentFirstLimit = node.firstLimit;
      int currentSecondLimit = node.secondLimit;
      params.text = currentText;
      params.source = currentSource;
      params.resolver = currentResolver;
      params.kind = currentKind;
      params.enabled = currentEnabled;
      params.firstLimit = currentFirstLimit;
      params.secondLimit = currentSecondLimit;
      // Shifts the version left two bits and sets bit 1, so each refresh yields a new value; for
      // example, 1 becomes 6.
      params.version = params.version << 2 | 2L;
      params.reset();
    }
    if (node.attached) {
      // Reads as textChanged || (sourceChanged && secondaryCache != null). Content is invalidated
      // for new text, or for a new source only when a secondary cache exists.
      if (textChanged || sourceChanged && node.secondaryCache != null) {
        NodeInvalidator.invalidateContent(node);
      }
      if (textChanged || changed) {
        LayoutInvalidator.invalidateLayout(node);
        DrawInvalidator.invalidateDraw(node);
      }
      // A source change on its own needs only a redraw.
      if (sourceChanged) {
        DrawInvalidator.invalidateDraw(node);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds text, source, resolver, kind, enabled and both limits with factor 31, matching the
    // fields that equals compares.
    int hash = StringHashHelpers.hashObject(this.text.hashCode() * 31, 31, this.source);
    int withResolver = (this.resolver.hashCode() + hash) * 31;
    return ((StringHashHelpers.hashBoolean(StringHashHelpers.hashInt(this.kind, withResolver, 31), 31, this.enabled) + this.firstLimit) * 31 + this.secondLimit) * 31;
  }
}

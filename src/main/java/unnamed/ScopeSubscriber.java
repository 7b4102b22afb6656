/*
 * While active, installs a callback bound to this node as the host's listener, and removes it by
 * setting null on deactivation.
 */
package unnamed;

public final class ScopeSubscriber extends UiNode {

  public ListenerHost host;

  public final IndexedCallback callback;

  public ScopeSubscriber(ListenerHost host) {
    this.host = host;
    this.callback = new IndexedCallback(7, this);
  }

  @Override
  public final void activate() {
    this.host.setListener(this.callback);
  }

  @Override
  public final void deactivate() {
    this.host.setListener(null);
  }
}

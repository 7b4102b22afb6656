// Stand-in for the view that a ScopeSubscriber node gives its listener while attached (unidentified).
package unnamed;

public class ListenerHost {
    public ClickCallback listener;

    public void setListener(ClickCallback listener) {
        this.listener = listener;
    }
}

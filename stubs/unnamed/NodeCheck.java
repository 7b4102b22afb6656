// Stand-in for the ComposeUiNode init hook under another name.
package unnamed;

public interface NodeCheck {
}

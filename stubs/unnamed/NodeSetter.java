// Stand-in for the ComposeUiNode setters and factory: NodeUpdater applies a value by its type, so one object serves every name.
package unnamed;

public class NodeSetter implements Factory, NodeConstructor, NodeAction, NodeCheck {
}

// Stand-in for the semantics block SpinnerIcons remembers for an icon (tag 3); the View layer keeps no semantics.
package unnamed;

public class IconSemantics implements Function1 {
    final IconImage icon;

    public IconSemantics(int tag, IconImage icon) {
        this.icon = icon;
    }

    public Object invoke(Object semantics) {
        return Unit.INSTANCE;
    }
}

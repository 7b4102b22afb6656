// Stand-in for the Box measure policy under another name.
package unnamed;

public class BoxPolicies extends Boxes {
    public static LayoutPolicy create(Object alignment, boolean propagate) { return measurePolicy(alignment, propagate); }

    public static LayoutPolicy policyFor(Object alignment, boolean propagate) { return measurePolicy(alignment, propagate); }
}

// FloatingUtils under the name DefaultSettings builds it by (variant 10, the common key mapping).
package unnamed;

public class pn extends FloatingUtils {
    public pn(int variant) { super(variant); }
}

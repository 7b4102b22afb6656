// Stand-in for material3's ripple Indication; ripples are not drawn here.
package unnamed;

public class RippleIndication implements SourceHolder {
}

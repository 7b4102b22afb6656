// Stand-in for Kotlin's throw helpers under another name: the radix check of toString(radix).
package unnamed;

public class RadixUtil extends Preconditions {
}

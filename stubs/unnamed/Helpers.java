// Stand-in for kotlin.collections.SetsKt under another name.
package unnamed;

public class Helpers extends SetOps {
}

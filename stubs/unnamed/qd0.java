// Stand-in for kotlin.collections.builders.ListBuilder under another name.
package unnamed;

public class qd0 extends ArrayListBuilder {
}

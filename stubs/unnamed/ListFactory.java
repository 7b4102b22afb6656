// Stand-in for CollectionUtilsKt under another name.
package unnamed;

public class ListFactory extends CollectionUtilsKt {
}

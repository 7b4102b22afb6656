// Stand-in for kotlin.collections.CollectionsKt under another name.
package unnamed;

public class ListOps extends CollectionUtilsKt {
}

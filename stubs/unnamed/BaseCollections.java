// Stand-in for kotlin.collections.CollectionsKt's base facade.
package unnamed;

public abstract class BaseCollections {
}

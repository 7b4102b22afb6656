// Stand-in for the composer's pending provider updates (an IntObjectMap of local maps).
package unnamed;

public class PendingScopes {
}

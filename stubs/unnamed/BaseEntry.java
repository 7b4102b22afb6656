// Stand-in for the base class that EmptyFallback tells apart by type (unidentified).
package unnamed;

public class BaseEntry {
}

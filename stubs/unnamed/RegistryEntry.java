// Stand-in for the element type of the registry's persistent ordered set (unidentified).
package unnamed;

public class RegistryEntry {
}

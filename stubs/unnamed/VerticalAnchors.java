// Stand-in for Alignment.Companion under another name.
package unnamed;

public class VerticalAnchors extends Alignments {
}

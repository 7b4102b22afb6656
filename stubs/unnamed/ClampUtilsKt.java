// Stand-in for kotlin.ranges.coerceIn under another name.
package unnamed;

public class ClampUtilsKt extends Ranges {
}

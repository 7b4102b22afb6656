// Stand-in for kotlin.Result's helpers under another name.
package unnamed;

public class ResultValues extends ResultChecks {
}

// Stand-in for kotlin.Result's helpers under another name, with the pointer batch check of the gesture code.
package unnamed;

public class CoroutineUtils extends ResultChecks {
    public static boolean isEmpty(Batch batch) { return batch.changes.isEmpty(); }
}

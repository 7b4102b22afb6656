// Stand-in for kotlin.Pair under another name.
package unnamed;

public class rq0 extends ButtonPreset {
    public rq0(Object first, Object second) {
        super(first, second);
    }
}

// Stand-in for the clock read that stamps a snapshot.
package unnamed;

public class SystemClock2 {
    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}

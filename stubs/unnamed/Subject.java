// Stand-in for the pointer being tracked by a drag gesture.
package unnamed;

public class Subject {
    public long pointerId;
    public long position;
}

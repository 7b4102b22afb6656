// Stand-in for the owner that MultiStepTask case 0 completes before releasing its slot (unidentified).
package unnamed;

public interface TaskOwner {
    void complete();
}

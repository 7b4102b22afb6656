// Stand-in for the parameters naming the slot MultiStepTask case 0 releases (unidentified).
package unnamed;

public class TaskParams {
    public int slotIndex;
}

// Stand-in for androidx.compose.runtime.changelist.Operation: its argument counts, result anchor and execute.
package unnamed;

public abstract class BaseOperation {
    public final int ints, objects;

    public BaseOperation(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public ItemKey resultOf(OperationArgs instruction) {
        return null;
    }

    public abstract void execute(OperationArgs instruction, TreeEditor machine, SlotCache slots, RememberTracker recomposer, SlotPolicy effectPolicy);
}

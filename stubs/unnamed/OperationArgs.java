// Stand-in for androidx.compose.runtime.changelist.Operations.OpIterator: the int and object arguments of one operation.
package unnamed;

public class OperationArgs {
    public int[] ints;
    public Object[] objects;

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}

// Stand-in for androidx.collection.MutableObjectList: its items and size.
package unnamed;

public class ItemList {
    public Object[] items = new Object[0];
    public int size;
}

// Stand-in for androidx.compose.runtime.collection.MutableVector.
package unnamed;

import java.util.Arrays;

public class NodeList {
    public Object[] content;
    public int size;

    public NodeList(Object[] content) {
        // Copies content and starts empty, while MutableVector keeps the given array.
        this.content = Arrays.copyOf(content, content.length, Object[].class);
    }

    public boolean add(Object element) {
        if (size == content.length) content = Arrays.copyOf(content, size * 2 + 1);
        content[size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, --size - index);
        content[size] = null;
        return removed;
    }
}

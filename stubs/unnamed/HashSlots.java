// Stand-in for androidx.collection.MutableScatterMap: values in slots, with one metadata byte a slot (0x80 empty, 0xFF sentinel).
package unnamed;

import java.util.Arrays;

public class HashSlots {
    public Object[] values = new Object[0];
    public long[] metadata = {0x80808080808080FFL};

    public void clear() {
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[metadata.length - 1] |= 0xFFL;
        Arrays.fill(values, null);
    }
}

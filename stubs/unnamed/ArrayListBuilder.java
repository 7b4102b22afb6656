// Stand-in for kotlin.collections.builders.ListBuilder; qd0 is its other name.
package unnamed;

import java.util.ArrayList;

public class ArrayListBuilder extends ArrayList {
    public ArrayListBuilder build() {
        return this;
    }
}

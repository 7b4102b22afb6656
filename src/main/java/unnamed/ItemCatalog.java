package unnamed;

import java.util.LinkedHashMap;

public final class ItemCatalog {
    /**
     * A second name for the same map object as equipmentMap; nothing is copied.
     */
    public static final LinkedHashMap NAMES = ZipFileCentralDirectory.equipmentMap;
}

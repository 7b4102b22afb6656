package unnamed;

import java.util.LinkedHashMap;

/**
 * The game the app works on, and the equipment it can buy (id to display name).
 */
public final class ZipFileCentralDirectory {
    public static final LinkedHashMap equipmentMap = new LinkedHashMap();

    static {
        equipmentMap.put("revive", "复活甲");
        equipmentMap.put("mingdao", "名刀");
        equipmentMap.put("sky", "纯净苍穹");
        equipmentMap.put("blood", "血手");
        equipmentMap.put("gold", "金身");
        equipmentMap.put("flame", "炽热者支配");
    }

    public static boolean isGamePackage(String packageName) {
        return "com.tencent.tmgp.sgame".equals(packageName);
    }
}

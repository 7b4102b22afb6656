package unnamed;

/** An equipment button: the item id, its icon and its name. */
public final class EquipmentItem implements FloatingItem {
    public final String id;
    public final int icon;
    public final String name;

    public EquipmentItem(String id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public final String getKey() {
        return id;
    }
}

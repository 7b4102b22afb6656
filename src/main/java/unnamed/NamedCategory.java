package unnamed;

/** A floating item known by its key alone. */
public class NamedCategory implements FloatingItem {
    public final String name;

    public NamedCategory(String name) {
        this.name = name;
    }

    @Override
    public String getKey() {
        return name;
    }
}

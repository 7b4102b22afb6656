package unnamed;

/** A settings page of the home screen, by its title. */
public final class NavItem {
    public final String title;

    public NavItem(String title) {
        this.title = title;
    }
}

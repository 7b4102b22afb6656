package unnamed;

/** The page shown by the home screen's tab host. */
public final class TabController {
    public final MutableState page;

    public TabController(MutableState page) {
        this.page = page;
    }
}

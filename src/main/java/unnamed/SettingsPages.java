package unnamed;

/** The settings pages the home screen opens, one at a time under the nav bar. */
public final class SettingsPages {
    public static final NavItem[] ITEMS = {new NavItem("悬浮窗设置")};

    public static void show(NavItem route, ComposeState composer) {
    }
}

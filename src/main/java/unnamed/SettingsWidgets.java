/*
 * Empty subclass of SettingsUi; its static members are reachable under either name.
 */
package unnamed;

public abstract class SettingsWidgets extends SettingsUi {
}

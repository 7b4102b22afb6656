/*
 * Passes every argument to ComboSession unchanged, with the lease given as a Receipt.
 */
package unnamed;

public final class ComboRun extends ComboSession {
    public ComboRun(long sequenceId, String heroKey, ComboPlan preset, Receipt lease, ScreenSize screen, int rotation) {
        super(sequenceId, heroKey, preset, lease, screen, rotation);
    }
}

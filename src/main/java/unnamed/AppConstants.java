/*
 * Holds a shared StateHolder built from 21, and constructs a TrialUpdateManager when the class
 * initializes.
 */
package unnamed;

public abstract class AppConstants {

    public static final StateHolder DEFAULT_CODE = new StateHolder(21);

    static {
        new TrialUpdateManager();
    }
}

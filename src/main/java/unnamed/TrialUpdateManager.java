package unnamed;

/**
 * Shared app state: the trial and usage checks, the plan vault and the UI runtime's sentinels.
 */
public class TrialUpdateManager {
}

/*
 * Typed result of LaunchChecks.check; UsageStatus holds the flag and message.
 */
package unnamed;

public final class LaunchStatus extends UsageStatus {
    public LaunchStatus(boolean allowed, String message) {
        super(allowed, message);
    }
}

// Stand-in for the ActivityResultLauncher that ActivityResultRegistry.register returns: its registry, key and contract.
package unnamed;

public class RegisteredLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final TrialUpdateManager contract;

    public RegisteredLauncher(ResultRegistry registry, String key, TrialUpdateManager contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(String permission) {
        registry.onLaunch(registry.keyToCode.get(key), permission);
    }
}

// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder.
package unnamed;

public class LauncherHolder {
    public RegisteredLauncher launcher;
}

// Stand-in for the DisposableEffectResult of rememberLauncherForActivityResult (tag 0): the launcher holder it releases.
package unnamed;

public class DisposeHandle {
    final int tag;
    final LauncherHolder holder;

    public DisposeHandle(int tag, LauncherHolder holder) {
        this.tag = tag;
        this.holder = holder;
    }
}

// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback.
package unnamed;

public interface InstallDiagnostics {
    /**
     * Takes no code or data, unlike the library callback, which receives a diagnostic code and an
     * optional data object.
     */
    void onDiagnostic();

    void onResultCode(int code, Object data);
}

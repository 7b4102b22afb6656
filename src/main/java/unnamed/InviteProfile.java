package unnamed;

/** The user's invite code, the download link and the text shared with both. */
public final class InviteProfile {
    public final String code;
    public final String downloadUrl;
    public final String shareText;

    public InviteProfile(String code, String downloadUrl, String shareText) {
        this.code = code;
        this.downloadUrl = downloadUrl;
        this.shareText = shareText;
    }
}

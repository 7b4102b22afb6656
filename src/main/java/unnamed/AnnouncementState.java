package unnamed;

/** An announcement from the server: title, content, button text and content format. */
public final class AnnouncementState {
    public final String title;
    public final String content;
    public final String button;
    public final String format;

    public AnnouncementState(String title, String content, String button, String format) {
        this.title = title;
        this.content = content;
        this.button = button;
        this.format = format;
    }

    public final String content() {
        return content;
    }
}

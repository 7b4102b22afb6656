package unnamed;

/** The tutorial: a video link, a text title, the text as HTML or plain text, and its format. */
public final class TutorialContent {
    public final String url;
    public final String title;
    public final String html;
    public final String format;

    public TutorialContent(String url, String title, String html, String format) {
        this.url = url;
        this.title = title;
        this.html = html;
        this.format = format;
    }

    /** The empty tutorial, used when none could be fetched. */
    public TutorialContent() {
        this("", "", "", "");
    }
}

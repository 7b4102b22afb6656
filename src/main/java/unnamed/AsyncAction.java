/*
 * Coroutine body that fetches the announcement with a RemoteContentFetcher and writes the result
 * into two shared states: text gets the content formatted by HomeScreen.formatted, and status gets
 * the title.
 */
package unnamed;

/**
 * Fetches the announcement in the background and shows the result: its content, or a status
 * saying there is none.
 */
public final class AsyncAction extends CoroutineLambda implements Function2 {
    public final MutableState text;
    public final MutableState status;
    public final int kind;

    public AsyncAction(MutableState text, MutableState status, Continuation completion, int kind) {
        super(2, completion);
        this.text = text;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The fetcher's result is cast straight to AnnouncementState, so a null result stands for
        // no announcement.
        AnnouncementState announcement = (AnnouncementState) new RemoteContentFetcher(2, null, 0).invoke(scope, completion);
        // With no announcement the text is cleared to an empty string.
        text.setValue(announcement != null ? HomeScreen.formatted(announcement.content, announcement.format) : "");
        status.setValue(announcement != null ? announcement.title : "暂无公告");
        return Unit.INSTANCE;
    }

    /**
     * Does no work and returns Unit; the fetch runs only through invoke.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

/**
 * The update check (InitTask mode 1): fetches the announcement the app's updates are published in
 * and shows it when it is enabled and not yet seen, then sets the status text. busy is set while it
 * runs.
 */
public final class ContextStateJob extends CoroutineLambda implements Function2 {
    public final Context context;
    public final MutableState announcement;
    public final MutableState busy;
    public final MutableState status;
    public final int kind;

    public ContextStateJob(Context context, MutableState announcement, MutableState busy, MutableState status, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.announcement = announcement;
        this.busy = busy;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        busy.setValue(Boolean.TRUE);
        AnnouncementState latest = (AnnouncementState) new RemoteContentFetcher(2, null, 0).invoke(scope, completion);
        String seen = context.getSharedPreferences("wzry_announcement_settings", Context.MODE_PRIVATE).getString("last_seen_announcement_hash", null);
        boolean unseen = latest != null && !Hashing.digest("last_seen_announcement_hash", latest.content()).equals(seen);
        if (unseen) {
            announcement.setValue(latest);
        }
        status.setValue(unseen ? latest.title : "当前没有新的公告");
        busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * Refreshes the usage card (InitTask mode 0): re-reads the lease and the device id, then clears the
 * refreshing flag. title, deviceId and refreshing are the card's states.
 */
public final class ContextJob extends CoroutineLambda implements Function2 {
    public final Context context;
    public final MutableState title;
    public final MutableState deviceId;
    public final MutableState refreshing;

    public ContextJob(Context context, MutableState title, MutableState deviceId, MutableState refreshing, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.title = title;
        this.deviceId = deviceId;
        this.refreshing = refreshing;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        refreshing.setValue(Boolean.TRUE);
        title.setValue(usageTitle(context));
        deviceId.setValue(DeviceIdentityHelper.getServerDeviceId(context));
        refreshing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** The card's title: the licence message while use is refused, else the paid-until time if known. */
    static String usageTitle(Context context) {
        UsageStatus status = TrialUpdateManager.getUsageStatus(context);
        String until = ViewTreeOwners.openPrefs(context, "wzry_server_vip_status").getString("server_vip_until_millis");
        Long untilMillis = until == null ? null : StringUtil.toLongOrNull(until);
        return !status.allowed ? status.message : untilMillis == null ? "可以使用"
                : "有效期至 " + DateFormat.format("yyyy-MM-dd HH:mm", untilMillis);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}

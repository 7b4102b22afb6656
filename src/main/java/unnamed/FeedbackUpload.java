package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONException;

/**
 * Background body that uploads the points of a calibration save as adaptation feedback. A
 * failed upload is dropped: the feedback is optional and the local save has already happened.
 */
public final class FeedbackUpload extends CoroutineLambda implements Function2 {
    public final Context context;
    public final ScreenSize screen;
    public final LinkedHashMap points;
    public final int kind;

    public FeedbackUpload(Context context, ScreenSize screen, LinkedHashMap points, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.screen = screen;
        this.points = points;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new FeedbackUpload(context, screen, points, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            DeviceIdentityHelper.Companion.uploadAdaptationFeedback(context, screen, points);
        } catch (IOException | JSONException error) {
            // Dropped: see the class comment.
        }
        return Unit.INSTANCE;
    }
}

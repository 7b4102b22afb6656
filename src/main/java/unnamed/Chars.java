package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Checks of server replies and the shared equality helpers.
 */
public class Chars extends ObjectChecks {

    /**
     * Returns the data of a signed reply once its envelope matches the operation and the request
     * nonce. The verifying key and the envelope format are not part of this source tree, so no
     * reply can be verified and every reply is refused.
     */
    public static JSONObject postSignedRequest(Context context, String operation, String nonce, JSONObject response) {
        throw new SecurityException("服务器响应校验失败");
    }
}

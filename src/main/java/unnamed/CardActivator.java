/*
 * Suspendable task with two behaviours chosen by `kind`. Kind 0 launches two `SyncStep`
 * coroutines, with step codes 1 and 2, for a sync source and selection listener. Kind 1 activates
 * a card code against a remote endpoint and yields an `ActivationResult`. `invoke` never runs the
 * instance it is called on: it clones it through `create`, which binds the new `scope`, and runs
 * `invokeSuspend` on the clone. In the activation path, one lease nonce ties the request body, the
 * response handling and both lease-manager calls together. Every failure is turned into an
 * unsuccessful `ActivationResult` with a message.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Objects;

import org.json.JSONObject;

public final class CardActivator extends CoroutineLambda implements BinaryFunction {
    /**
     * Set only on clones made by `create`; `invokeSuspend` reads it as the `TaskScope`.
     */
    public Object scope;
    public final int kind;
    /**
     * Holds a `SyncSource` for kind 0 or a `Context` for kind 1. `create` casts it accordingly, so
     * a mismatched type fails there with a ClassCastException.
     */
    public final Object first;
    /**
     * Holds a `SelectionListener` for kind 0 or the raw card code `String` for kind 1.
     */
    public final Object second;

    public CardActivator(Object first, Object second, SuspendContinuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        TaskScope taskScope = (TaskScope) scope;
        SuspendContinuation next = (SuspendContinuation) continuation;
        switch (kind) {
            case 0:
                // Both branches do the same thing: bind a fresh copy to the scope and start it
                // with the unit value as the initial result.
                return ((CardActivator) create(next, taskScope)).invokeSuspend(unit);
            default:
                return ((CardActivator) create(next, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object scope) {
        switch (this.kind) {
            case 0: {
                CardActivator activator = new CardActivator((SyncSource) first, (SelectionListener) second, continuation, 0);
                activator.scope = scope;
                return activator;
            }
            default: {
                CardActivator activator = new CardActivator((Context) first, (String) second, continuation, 1);
                activator.scope = scope;
                return activator;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultChecks.throwOnFailure(result);
                TaskScope scope = (TaskScope) this.scope;
                SyncSource source = (SyncSource) first;
                SelectionListener listener = (SelectionListener) second;
                // Both launches go into the same scope. Only the second launch's return value is
                // passed back, so a caller that holds the result can track step 2 but not step 1.
                CoroutineLauncher.launch(scope, null, new SyncStep(source, listener, null, 1), 1);
                return CoroutineLauncher.launch(scope, null, new SyncStep(source, listener, null, 2), 1);
            }
            default: {
                TaskScope scope = (TaskScope) this.scope;
                ResultChecks.throwOnFailure(result);
                // Uses the application context so the work does not keep the caller's context
                // alive.
                final Context appContext = ((Context) first).getApplicationContext();
                LeaseManager leaseManager = LeaseManager.INSTANCE;
                Object activationResult;

                // The license check gates everything. When it fails, the result carries the
                // license manager's message and no network call is made.
                if (!LeaseManager.isCertificateValid(appContext)) {
                    activationResult = new ActivationResult(null, LeaseManager.getLicenseMessage(appContext), false);
                } else {
                    // Whitespace is trimmed before the blank check, so a code of only spaces is
                    // rejected with "请输入卡密".
                    final String trimmedCode = StringUtil.trim((String) second).toString();
                    if (StringUtil.isBlank(trimmedCode)) {
                        activationResult = new ActivationResult(null, "请输入卡密", false);
                    } else if (StringUtil.isBlank("https://api.cardservice.example/api/card/activate")) {
                        activationResult = new ActivationResult(null, "卡密激活接口未配置", false);
                    } else {
                        try {
                            // Taken before the request, this becomes the activation time in both
                            // the request body and the stored `VipStatus`. The later
                            // `currentTimeMillis` call marks when the response arrived.
                            long activatedAt = System.currentTimeMillis();
                            DeviceIdentityHelper deviceHelper = DeviceIdentityHelper.identityLock;
                            JSONObject request = new JSONObject();
                            request.put("card_code", trimmedCode);
                            request.put("app_version", "1.0.15");
                            request.put("version_code", 22);
                            request.put("package_name", appContext.getPackageName());
                            request.put("platform", "android");
                            request.put("activated_at_millis", activatedAt);
                            DeviceIdentityHelper.putDeviceIds(appContext, request);
                            // The same nonce is sent in the request, then passed to the response
                            // processing, `requestSignedLease` and `acceptSignedLease`. Changing
                            // it between those calls would break the link between request and
                            // lease.
                            String leaseNonce = leaseManager.issueRequestToken();
                            request.put("lease_nonce", leaseNonce);
                            request.put("envelope", "app-env-v1");

                            URLConnection rawConnection =
                                    new URL("https://api.cardservice.example/api/card/activate").openConnection();
                            HttpURLConnection connection = (HttpURLConnection) rawConnection;
                            // Connect and read each time out after 5 seconds. The resulting
                            // exception is caught by the outer catch and reported with its
                            // message.
                            connection.setConnectTimeout(5000);
                            connection.setReadTimeout(5000);
                            connection.setRequestMethod("POST");
                            connection.setDoOutput(true);
                            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                            try {
                                Charset charset;
                                OutputStreamWriter writer =
                                        new OutputStreamWriter(connection.getOutputStream(), charset = TextCharsets.UTF_8);
                                try {
                                    writer.write(request.toString());
                                } catch (Throwable error) {
                                    // On a write failure the writer is closed with the error
                                    // attached and the error is rethrown, so the stream is not
                                    // leaked. On success it is closed explicitly right after.
                                    Closeables.closeFinally(writer, error);
                                    throw error;
                                }
                                writer.close();

                                int responseCode = connection.getResponseCode();
                                InputStream responseStream;
                                // A 2xx code reads the normal stream. Otherwise the error stream
                                // is preferred, with a fallback to the input stream when it is
                                // null; a non-2xx response with JSON error details can therefore
                                // still be parsed.
                                if (200 <= responseCode && responseCode < 300) {
                                    responseStream = connection.getInputStream();
                                } else {
                                    responseStream = connection.getErrorStream();
                                    if (responseStream == null) {
                                        responseStream = connection.getInputStream();
                                    }
                                }
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(responseStream, charset), 8192);
                                String rawResponse;
                                try {
                                    rawResponse = IoUtils.readAll(reader);
                                } catch (Throwable error) {
                                    Closeables.closeFinally(reader, error);
                                    throw error;
                                }
                                reader.close();

                                // The raw response JSON goes through `postSignedRequest` with the
                                // operation name and nonce. All fields below are read from the
                                // object it returns, not from the raw parse.
                                JSONObject response = Chars.postSignedRequest(
                                        appContext,
                                        "card.activate",
                                        leaseNonce,
                                        new JSONObject(rawResponse));
                                // A missing `ok` field counts as failure. The server's `error`
                                // text is used when present; otherwise the fixed failure message
                                // is used.
                                if (!response.optBoolean("ok", false)) {
                                    String errorMessage = response.optString("error");
                                    if (StringUtil.isBlank(errorMessage)) {
                                        errorMessage = "卡密激活失败";
                                    }
                                    activationResult = new ActivationResult(null, errorMessage, false);
                                } else {
                                    // The lease is requested before the status is built and saved,
                                    // and accepted only after the device id and VIP status are
                                    // stored.
                                    leaseManager.requestSignedLease(appContext, response, leaseNonce);

                                    String successMessage;
                                    // Missing fields fall back to defaults: status "unknown",
                                    // access denied, expiry and server time 0, and a refresh
                                    // interval of 3600 seconds. `optString` returns an empty
                                    // string rather than null, so the null checks pass for absent
                                    // keys.
                                    VipStatus status = new VipStatus(
                                            Objects.requireNonNull(response.optString("status", "unknown")),
                                            response.optBoolean("access_allowed", false),
                                            response.optLong("vip_until_millis", 0L),
                                            activatedAt,
                                            System.currentTimeMillis(),
                                            response.optLong("server_time_millis", 0L),
                                            response.optInt("refresh_after_seconds", 3600),
                                            Objects.requireNonNull(successMessage = response.optString("message"))
                                    );
                                    deviceHelper.saveServerDeviceId(appContext, response);
                                    StatusStore.instance.saveServerVipStatus(appContext, status);
                                    leaseManager.acceptSignedLease(appContext, response, leaseNonce);

                                    // A blank server message is replaced by the fixed success
                                    // text, but the `VipStatus` keeps the original blank message.
                                    if (StringUtil.isBlank(successMessage)) {
                                        successMessage = "卡密激活成功";
                                    }
                                    activationResult = new ActivationResult(status, successMessage, true);
                                }
                            } finally {
                                // Runs on every path out of the inner block, including exceptions,
                                // before the outer catch converts the error.
                                connection.disconnect();
                            }
                        } catch (Throwable error) {
                            // Catching `Throwable` covers malformed URLs, I/O errors, JSON parse
                            // errors and anything thrown by the lease or status calls.
                            activationResult = new FailureResult(error);
                        }

                        // Turns a caught failure into a user-facing result. For example, a timeout
                        // with message "timeout" becomes "卡密激活失败：timeout", and a null message
                        // becomes "卡密激活失败：网络异常".
                        Throwable failure = ResultValues.exceptionOrNull(activationResult);
                        if (failure != null) {
                            String detail = failure.getMessage();
                            if (detail == null) {
                                detail = "网络异常";
                            }
                            activationResult = new ActivationResult(null, "卡密激活失败：".concat(detail), false);
                        }
                    }
                }
                return activationResult;
            }
        }
    }
}

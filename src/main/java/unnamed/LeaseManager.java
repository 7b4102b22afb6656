/*
 * Decides whether the app is unlocked by keeping an HMAC-signed receipt in an encrypted preference
 * store, with the HMAC key held in the Android Keystore. loadReceipt checks the signing
 * certificate and package file, then reads the stored receipt. If no receipt is stored and no
 * signed lease has been accepted, it first turns the older preference-based status into a legacy
 * receipt. A server lease goes through issueRequestToken, then acceptSignedLease with that token,
 * which verifies the lease, consumes the token, writes a signed receipt and sets
 * signed_lease_accepted. validateReceipt rechecks the MAC, identity, package, certificate and a
 * boot-bound time anchor each time it runs. Access to pendingRequests happens only inside
 * synchronized instance methods or blocks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

public final class LeaseManager
{
    /**
     * Shared instance; loadReceipt validates receipts through it.
     */
    public static final LeaseManager INSTANCE = new LeaseManager();
    @NonNull
    public static final LinkedHashMap<String, Long> pendingRequests = new LinkedHashMap<String, Long>();
    /**
     * Expected signing certificate hash. It is compared, ignoring case, against the running app
     * and against the certificate field of each receipt body.
     */
    private static final String APP_SIGNATURE_HASH = "4691d0c0b5c3a15f3b77c25a2ea45bf4ab3b32f8427c73258838567c702eda86";

    @NonNull
    public static JSONObject buildPayload(@NonNull Context context) throws JSONException
    {
        // validateReceipt compares identity, device, package and certificate with the current
        // values and requires v to be 1. A change in any of them invalidates every receipt built
        // from this payload.
        return new JSONObject()
                .put("v", 1)
                .put("identity", DeviceIdentityHelper.getDeviceIdentityHash(context))
                .put("device", DeviceIdentityHelper.getServerDeviceId(context))
                .put("package", context.getPackageName())
                .put("certificate", DeviceIdentityHelper.getSigningCertificateHash(context));
    }

    @Nullable
    public static JSONObject buildLegacyStatus(@NonNull Context context)
    {
        try
        {
            // Reads the two older stores. Without a stored clock anchor there is no usable server
            // time, and the method returns null.
            final EncryptedPrefs serverPrefs = ViewTreeOwners.openPrefs(context, "wzry_server_vip_status");
            final EncryptedPrefs trialPrefs = ViewTreeOwners.openPrefs(context, "wzry_reward_trial_settings");
            final String anchorJson = serverPrefs.getString("access_clock_anchor_v1");
            if (anchorJson == null)
                return null;
            final JSONObject anchor = new JSONObject(anchorJson);
            final long anchorServer = anchor.getLong("server");
            final long anchorWall = anchor.getLong("wall");
            final long anchorElapsed = anchor.getLong("elapsed");
            final int anchorBoot = anchor.getInt("boot");
            final long wallNow = System.currentTimeMillis();
            final long elapsedNow = SystemClock.elapsedRealtime();
            // The default is -1 when the setting is absent. The anchor's boot count must be
            // non-negative and equal to this value, so a missing boot count always rejects the
            // anchor.
            final int bootNow = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.BOOT_COUNT,
                    -1);
            final long elapsedDelta = elapsedNow - anchorElapsed;
            // The anchored server time is only trusted within the same boot, up to three days
            // of elapsed time, and with at most ten minutes of wall clock running behind.
            Long effectiveServerTime = null;
            // Example: anchorElapsed 1,000 and elapsedNow 5,000 give elapsedDelta 4,000. The wall
            // clock must then be at least anchorWall - 596,000, and the effective server time is
            // anchorServer + 4,000. The bound 259200001 admits a delta of exactly 259,200,000 ms.
            // An overflow in addExact also ends in null.
            if (anchorServer > 0 && anchorBoot >= 0 && anchorBoot == bootNow
                    && 0L <= elapsedDelta && elapsedDelta < 259200001L
                    && wallNow >= anchorWall + elapsedDelta - 600000L)
            {
                try
                {
                    effectiveServerTime = Math.addExact(anchorServer, elapsedDelta);
                }
                catch (Throwable overflow)
                {
                    effectiveServerTime = null;
                }
            }
            if (effectiveServerTime == null)
                return null;
            // A disabled status forces the unlocked time to 0, but the paid and trial values are
            // still recorded.
            final boolean disabled = ObjectChecks.areEqual(serverPrefs.getString("server_vip_status"), "disabled");
            final String lastServerRaw = serverPrefs.getString("last_server_time_millis");
            final Long lastServerParsed = lastServerRaw != null ? StringUtil.toLongOrNull(lastServerRaw) : null;
            // A missing or unparseable last sync time counts as 0, which keeps paid access off.
            final long paidLastServerTimeMillis = lastServerParsed != null ? lastServerParsed : 0L;
            long serverPaidUntilMillis = 0L;
            if (ObjectChecks.areEqual(serverPrefs.getString("server_access_allowed"), "true")
                    && paidLastServerTimeMillis > 0)
            {
                // The paid expiry is used only if the last paid sync lies within three days before
                // the effective server time. A sync time later than the effective time gives a
                // negative gap and is ignored.
                final long sincePaidSync = effectiveServerTime - paidLastServerTimeMillis;
                if (0L <= sincePaidSync && sincePaidSync < 259200001L)
                {
                    final String paidUntilRaw = serverPrefs.getString("server_vip_until_millis");
                    final Long paidUntilParsed = paidUntilRaw != null ? StringUtil.toLongOrNull(paidUntilRaw) : null;
                    if (paidUntilParsed != null)
                        serverPaidUntilMillis = paidUntilParsed;
                }
            }
            long trialFreeUntilMillis = 0L;
            // The trial expiry is read only once the trial sync flag is the string true.
            if (ObjectChecks.areEqual(trialPrefs.getString("first_login_server_trial_synced"), "true"))
            {
                final String trialRaw = trialPrefs.getString("reward_trial_free_until_millis");
                final Long trialParsed = trialRaw != null ? StringUtil.toLongOrNull(trialRaw) : null;
                if (trialParsed != null)
                    trialFreeUntilMillis = trialParsed;
            }
            // Example: paid 10,000 and trial 20,000 give 20,000. When disabled, the result is 0
            // whatever the other two are.
            final long unlockedUntil = disabled
                    ? 0L
                    : Math.max(serverPaidUntilMillis, trialFreeUntilMillis);
            // The receipt stores the original anchor values rather than the current clock, so
            // validateReceipt measures elapsed time from that anchor. paid_offline_until and
            // offline_until add 259,200,000 ms (three days) to the last paid sync and to the
            // anchor server time.
            return buildPayload(context)
                    .put("mode", "legacy")
                    .put("until", unlockedUntil)
                    .put("paid_until", serverPaidUntilMillis)
                    .put("trial_until", trialFreeUntilMillis)
                    .put("paid_offline_until", paidLastServerTimeMillis + 259200000L)
                    .put("disabled", disabled)
                    .put("server", anchor.getLong("server"))
                    .put("wall", anchor.getLong("wall"))
                    .put("elapsed", anchor.getLong("elapsed"))
                    .put("boot", anchor.getInt("boot"))
                    .put("offline_until", anchor.getLong("server") + 259200000L);
        }
        catch (Throwable error)
        {
            // Any missing key, parse error or store failure yields null, which loadReceipt treats
            // as no status.
            return null;
        }
    }

    @NonNull
    public static EncryptedPrefs getEvidenceStore(@NonNull Context context)
    {
        final SharedPreferences store = context.getSharedPreferences(
                "wzry_execution_evidence_v1",
                Context.MODE_PRIVATE);
        // The second argument is the result of looking up the evidence store's own name in a set
        // that lists it.
        return new EncryptedPrefs(
                store,
                SetOps.setOf(new String[]{"wzry_server_vip_status", "wzry_reward_trial_settings", "wzry_execution_evidence_v1"})
                        .contains("wzry_execution_evidence_v1"));
    }

    /**
     * The signature hash is checked on every call. The package file check is cached per sourceDir
     * under the DeviceIdentityHelper.identityLock lock, so a new install path is verified again. A
     * failed check is not cached and is retried on the next call.
     */
    public static boolean isCertificateValid(@NonNull Context context)
    {
        // The hash comparison comes first, so a mismatched signature returns false before the
        // package file is touched.
        if (!DeviceIdentityHelper.getSigningCertificateHash(context).equalsIgnoreCase(APP_SIGNATURE_HASH))
            return false;
        final DeviceIdentityHelper lock = DeviceIdentityHelper.identityLock;
        final String sourceDir = context.getApplicationInfo().sourceDir;
        synchronized (lock)
        {
            // The installed package file is verified once per source path.
            if (!ObjectChecks.areEqual(DeviceIdentityHelper.verifiedSourceDir, sourceDir))
            {
                if (!DeviceIdentityHelper.verifyApkSignature(new File(sourceDir)))
                    return false;
                DeviceIdentityHelper.verifiedSourceDir = sourceDir;
            }
            return true;
        }
    }

    @Nullable
    public final LeaseReceipt loadReceiptSafely(@NonNull Context context)
    {
        try
        {
            // Every thrown failure, keystore and JSON errors included, becomes null.
            return loadReceipt(context);
        }
        catch (Throwable error)
        {
            return null;
        }
    }

    @Nullable
    public final synchronized LeaseReceipt loadReceipt(@NonNull Context context)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, JSONException
    {
        // A failed certificate or package check returns null before any stored data is read.
        if (!isCertificateValid(context))
            return null;
        String existingReceipt = getEvidenceStore(context).getString("receipt");
        // Migration runs only when no receipt is stored and no signed lease was ever accepted. A
        // legacy status with a blank device is not signed, and the result is null.
        if (existingReceipt == null
                && !ObjectChecks.areEqual(getEvidenceStore(context).getString("signed_lease_accepted"), "true"))
        {
            final JSONObject legacyStatus = buildLegacyStatus(context);
            existingReceipt = legacyStatus != null
                    && !StringUtil
                    .isBlank(legacyStatus.optString("device")) ? signAndStoreReceipt(context, legacyStatus) : null;
        }
        // A receipt signed just now still goes through validateReceipt. An expired legacy status
        // therefore yields null, although its receipt stays stored.
        return existingReceipt != null && INSTANCE.validateReceipt(context, existingReceipt) ? new LeaseReceipt(
                existingReceipt) : null;
    }

    public final boolean isReceiptValid(@NonNull Context context, @NonNull AccessLease receipt)
    {
        // The given text must equal the stored receipt exactly, so a receipt that a later signing
        // replaced is rejected even if its MAC is valid.
        return isCertificateValid(context)
                && ObjectChecks.areEqual(getEvidenceStore(context).getString("receipt"), receipt.text)
                && validateReceipt(context, receipt.text);
    }

    @NonNull
    public final synchronized String issueRequestToken()
    {
        // Ages use elapsedRealtime, so wall clock changes do not affect them. Ages outside
        // 0..60,000 ms, negative ones included, are purged first.
        final long now = SystemClock.elapsedRealtime();
        final Iterator<Map.Entry<String, Long>> entryIterator = pendingRequests.entrySet().iterator();
        while (entryIterator.hasNext())
        {
            final Map.Entry<String, Long> next = entryIterator.next();
            final long timestamp = next.getValue();
            final long age = now - timestamp;
            if (!(0 <= age && age < 60001))
                entryIterator.remove();
        }
        // After the purge, a full map evicts its first key, the oldest surviving token, before the
        // new one is added, so the size never passes 64.
        if (pendingRequests.size() >= 64)
        {
            final Iterable<String> keys = pendingRequests.keySet();
            final Object oldest;
            if (keys instanceof List)
            {
                oldest = CollectionExtKt.first((List<String>) keys);
            }
            else
            {
                final Iterator<String> keyIterator = keys.iterator();
                if (!keyIterator.hasNext())
                    throw new NoSuchElementException("Collection is empty.");
                oldest = keyIterator.next();
            }
            pendingRequests.remove(oldest);
        }
        // A random UUID with the dashes removed gives a 32-character hex token.
        final String token = UUID.randomUUID().toString().replace("-", "");
        pendingRequests.put(token, now);
        return token;
    }

    public final synchronized void acceptSignedLease(
            @NonNull Context context,
            @NonNull JSONObject data,
            @NonNull String requestToken)
    {
        try
        {
            // The lease is verified before the token is consumed. A null from remove means the
            // token was already used or purged, and the method throws an IllegalArgumentException
            // carrying a message.
            final SignedLease lease = requestSignedLease(context, data, requestToken);
            if (pendingRequests.remove(requestToken) != null)
            {
                // The receipt anchors the lease's server time to the current wall, elapsed and
                // boot values, so offline checks count from this acceptance.
                final JSONObject receiptPayload = buildPayload(context)
                        .put("mode", "signed")
                        .put("token", data.getString("auth_lease"))
                        .put("server", lease.serverTimeMillis)
                        .put("wall", System.currentTimeMillis())
                        .put("elapsed", SystemClock.elapsedRealtime())
                        .put("boot", Settings.Global.getInt(
                                context.getContentResolver(),
                                Settings.Global.BOOT_COUNT,
                                -1))
                        .put("until", lease.untilMillis)
                        .put("offline_until", lease.offlineUntilMillis)
                        .put("disabled", lease.disabled);
                // The receipt is written before the flag is set. Once set, the flag stops legacy
                // migration and makes validateReceipt reject legacy receipts.
                signAndStoreReceipt(context, receiptPayload);
                getEvidenceStore(context)
                        .putString("signed_lease_accepted", String.valueOf(true));
            }
            else
                throw new IllegalArgumentException("授权凭证请求已使用");
        }
        catch (Throwable error)
        {
            // Every failure, checked ones included, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    @Nullable
    public final String signAndStoreReceipt(@NonNull Context context, @NonNull JSONObject payload)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException, JSONException
    {
        // The MAC covers this exact body string, which is stored verbatim. validateReceipt
        // recomputes it over the stored text rather than over a re-serialized object.
        final String payloadText = payload.toString();
        final JSONObject receipt = new JSONObject()
                .put("body", payloadText);
        final Base64.Encoder encoder = Base64.getEncoder();
        // A missing key is created here, unlike in validateReceipt.
        final SecretKey key = getOrCreateHmacKey(true);
        if (key != null)
        {
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            final byte[] signature = mac.doFinal(payloadText.getBytes(TextCharsets.UTF_8));
            final String storedReceipt = receipt.put("mac", encoder.encodeToString(signature)).toString();
            // The new receipt replaces any earlier one, so isReceiptValid rejects the replaced
            // text from then on.
            getEvidenceStore(context).putString("receipt", storedReceipt);
            return storedReceipt;
        }
        // This is reached only if the keystore hands back no key.
        Errors.illegalState("Required value was null.");
        return null;
    }

    public final boolean validateReceipt(@NonNull Context context, @NonNull String receiptText)
    {
        try
        {
            final JSONObject receipt = new JSONObject(receiptText);
            final String payloadText = receipt.getString("body");
            final byte[] receiptMac = Base64.getDecoder().decode(receipt.getString("mac"));
            // No key is created here, so a missing key makes every stored receipt fail.
            final SecretKey key = getOrCreateHmacKey(false);
            if (key == null)
                return false;
            final Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(key);
            // MessageDigest.isEqual compares the two MACs in time that does not depend on where
            // they differ.
            if (!MessageDigest
                    .isEqual(mac.doFinal(payloadText.getBytes(TextCharsets.UTF_8)), receiptMac))
                throw new IllegalArgumentException("Failed requirement.");
            final JSONObject body = new JSONObject(payloadText);
            // Disabled receipts never pass, whatever their dates.
            if (body.getInt("v") != 1 || body.getBoolean("disabled"))
                throw new IllegalArgumentException("Failed requirement.");
            if (!ObjectChecks.areEqual(body.getString("identity"), DeviceIdentityHelper.getDeviceIdentityHash(context)))
                throw new IllegalArgumentException("Failed requirement.");
            if (!ObjectChecks.areEqual(body.getString("device"), DeviceIdentityHelper.getServerDeviceId(context)))
                throw new IllegalArgumentException("Failed requirement.");
            if (StringUtil.isBlank(body.getString("device")) || !ObjectChecks.areEqual(body.getString("package"), context.getPackageName()))
                throw new IllegalArgumentException("Failed requirement.");
            if (!StringUtil.equalsIgnoreCase(body.getString("certificate"), APP_SIGNATURE_HASH))
                throw new IllegalArgumentException("Failed requirement.");
            final long anchorServer = body.getLong("server");
            final long anchorWall = body.getLong("wall");
            final long anchorElapsed = body.getLong("elapsed");
            final int anchorBoot = body.getInt("boot");
            final long wallNow = System.currentTimeMillis();
            final long elapsedNow = SystemClock.elapsedRealtime();
            final int bootNow = Settings.Global.getInt(
                    context.getContentResolver(),
                    Settings.Global.BOOT_COUNT,
                    -1);
            final long elapsedDelta = elapsedNow - anchorElapsed;
            Long effectiveServerTime = null;
            // This is the same trust rule as in buildLegacyStatus, measured from the anchor stored
            // in the receipt.
            if (anchorServer > 0 && anchorBoot >= 0 && anchorBoot == bootNow
                    && 0L <= elapsedDelta && elapsedDelta < 259200001L
                    && wallNow >= anchorWall + elapsedDelta - 600000L)
            {
                try
                {
                    effectiveServerTime = Math.addExact(anchorServer, elapsedDelta);
                }
                catch (Throwable overflow)
                {
                    effectiveServerTime = null;
                }
            }
            if (effectiveServerTime == null)
                return false;
            final String mode = body.getString("mode");
            // After a signed lease has been accepted, any receipt whose mode is not signed fails.
            if (ObjectChecks.areEqual(getEvidenceStore(context).getString("signed_lease_accepted"), "true")
                    && !ObjectChecks.areEqual(mode, "signed"))
                throw new IllegalArgumentException("Failed requirement.");
            if (ObjectChecks.areEqual(mode, "signed"))
            {
                // The stored token is verified again on each check, without a request token. Its
                // server time, until and offline_until must match the body exactly.
                final SignedLease lease = CommonKt.verifySignedLease(
                        body.getString("token"),
                        body.getString("identity"),
                        body.getString("device"),
                        context.getPackageName(),
                        null);
                if (lease == null)
                    return false;
                if (lease.disabled || lease.serverTimeMillis != body.getLong("server"))
                    throw new IllegalArgumentException("Failed requirement.");
                if (lease.untilMillis != body.getLong("until") || lease.offlineUntilMillis != body.getLong("offline_until"))
                    throw new IllegalArgumentException("Failed requirement.");
                // Example: effective time 1,000, until 2,000 and offline_until 1,000 give true,
                // since the offline bound is inclusive. An effective time of 2,000 gives false.
                return effectiveServerTime < body.getLong("until") && effectiveServerTime <= body.getLong(
                        "offline_until");
            }
            if (ObjectChecks.areEqual(mode, "legacy"))
            {
                // Paid access needs both its expiry and its offline bound. A trial needs only its
                // expiry. Both are capped by the anchor's offline_until.
                final boolean paidUnlocked = effectiveServerTime < body.getLong("paid_until") && effectiveServerTime <= body.getLong(
                        "paid_offline_until");
                final boolean trialUnlocked = effectiveServerTime < body.getLong("trial_until");
                return (paidUnlocked || trialUnlocked) && effectiveServerTime <= body.getLong(
                        "offline_until");
            }
            // Any other mode fails.
            throw new IllegalArgumentException("Failed requirement.");
        }
        catch (Throwable error)
        {
            // Every failure, the requirement checks included, returns false.
            return false;
        }
    }

    @Nullable
    public final synchronized SecretKey getOrCreateHmacKey(boolean createIfMissing)
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException
    {
        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with null initializes the provider-backed store before the lookup.
        keyStore.load(null);
        final KeyStore.Entry rawEntry = keyStore.getEntry(
                "acme_execution_evidence_hmac_v1",
                null);
        // An entry of another type under the alias counts as missing; when creation is allowed, a
        // new key is generated under the same alias.
        final KeyStore.SecretKeyEntry existingEntry =
                rawEntry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry) rawEntry : null;
        if (existingEntry != null)
            return existingEntry.getSecretKey();
        if (!createIfMissing)
            return null;
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(
                "HmacSHA256",
                "AndroidKeyStore");
        // The key is limited to signing and verifying with SHA-256, matching the HmacSHA256 use in
        // both signAndStoreReceipt and validateReceipt.
        keyGenerator.init(
                new KeyGenParameterSpec.Builder(
                        "acme_execution_evidence_hmac_v1",
                        KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .build());
        return keyGenerator.generateKey();
    }

    /**
     * Returns null after an Errors.illegalState call for a blank auth_lease, an unknown or expired token, or a
     * failed verification. The token is not consumed here.
     */
    @Nullable
    public final SignedLease requestSignedLease(
            @NonNull Context context,
            @NonNull JSONObject data,
            @NonNull String requestToken)
    {
        final String authLease = data.optString("auth_lease");
        if (StringUtil.isBlank(authLease))
        {
            Errors.illegalState("服务器尚未提供签名授权凭证，请稍后刷新");
            return null;
        }
        final boolean pendingOk;
        // The token is looked up under the instance lock with the same 60 s window as
        // issueRequestToken. A purged, aged or unknown token fails in the same way.
        synchronized (this)
        {
            final Long issuedAtOrNull = pendingRequests.get(requestToken);
            if (issuedAtOrNull != null)
            {
                final long issuedAtNonNull = issuedAtOrNull;
                final long age = SystemClock.elapsedRealtime() - issuedAtNonNull;
                if (0L <= age && age < 60001)
                    pendingOk = true;
                else
                    pendingOk = false;
            }
            else
            {
                pendingOk = false;
            }
        }
        if (!pendingOk)
        {
            Errors.illegalState("授权凭证请求已失效，请重新联网刷新");
            return null;
        }
        final String identity = DeviceIdentityHelper.getDeviceIdentityHash(context);
        // The server-supplied device_id is checked here, while validateReceipt later compares the
        // stored device with getServerDeviceId.
        final String deviceId = data.optString("device_id");
        // Passing requestToken ties the lease to this particular request.
        final SignedLease lease = CommonKt.verifySignedLease(
                authLease,
                identity,
                deviceId,
                context.getPackageName(),
                requestToken);
        if (lease == null)
            Errors.illegalState("授权凭证验签失败，请重试或安装官方版本");
        return lease;
    }

    @NonNull
    public static String getLicenseMessage(@NonNull Context context)
    {
        // A failed package check takes priority; every other case gets the general lease message.
        return !isCertificateValid(context) ? "安装包校验未通过，请安装官方版本"
                : "授权凭证无效或已到期，请联网刷新使用状态";
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

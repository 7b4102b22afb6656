/*
 * Exercises the licence pieces directly against the application context: the gate that refuses
 * this package, signed receipts tied to a clock anchor, the tokens of a signed-lease request and
 * the encrypted device-id store. setUp installs the test key store, empties LeaseManager's static
 * pending-request map and sets the boot count to 3, the value the receipts record. Receipts are
 * built from LeaseManager.buildPayload, signed and stored by signAndStoreReceipt and checked by
 * validateReceipt, whose answer the tests flip by editing the receipt text, the boot count, the
 * clock or the evidence store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    /**
     * Put into receipt bodies as their certificate value.
     */
    private static final String OFFICIAL_CERTIFICATE = "4691d0c0b5c3a15f3b77c25a2ea45bf4ab3b32f8427c73258838567c702eda86";
    private static final String LICENCE_MESSAGE = "安装包校验未通过，请安装官方版本";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        TestKeyStore.install();
        // The map is static, so tokens left by an earlier test would change the counts checked
        // below.
        LeaseManager.pendingRequests.clear();
        // Receipts are built with boot 3; changing this setting is how the clock-anchor check is
        // broken below.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 3);
    }

    @Test
    public void theGateRefusesThisPackageEvenWithPaidStatusStored() throws Exception {
        DeviceIdentityHelper.identityLock.saveServerDeviceId(context, new JSONObject("{\"ok\":true,\"device_id\":\"wzry-test-device-01\"}"));
        long now = System.currentTimeMillis();
        // Paid status ending an hour after now, stored through the same path a server reply would
        // take.
        StatusStore.instance.saveServerVipStatus(context, new VipStatus("active", true, now + 3_600_000L, now, now, now, 3600, ""));
        // Even with paid status stored, no receipt loads, and the licence message and usage status
        // both report the refusal.
        assertNull(LeaseManager.INSTANCE.loadReceiptSafely(context));
        assertEquals(LICENCE_MESSAGE, LeaseManager.getLicenseMessage(context));
        UsageStatus status = TrialUpdateManager.getUsageStatus(context);
        assertFalse(status.allowed);
        assertEquals(LICENCE_MESSAGE, status.message);
        // The status itself was stored encrypted, as the receipt builder reads it.
        assertTrue(context.getSharedPreferences("wzry_server_vip_status", 0).getString("server_access_allowed", "").startsWith("enc:v2:"));
        assertEquals("true", ViewTreeOwners.openPrefs(context, "wzry_server_vip_status").getString("server_access_allowed"));
    }

    /** Begins behind the certificate check: the body carries the official certificate value. */
    private String storeLegacyReceipt(long paidFor) throws Exception {
        DeviceIdentityHelper.identityLock.saveServerDeviceId(context, new JSONObject("{\"ok\":true,\"device_id\":\"wzry-test-device-01\"}"));
        // Fixed server time; paid and offline limits are offsets from it, and 259_200_000 ms is 72
        // hours of offline allowance.
        long server = 1_700_000_000_000L;
        JSONObject body = LeaseManager.buildPayload(context).put("certificate", OFFICIAL_CERTIFICATE)
                .put("mode", "legacy").put("until", server + paidFor).put("paid_until", server + paidFor).put("trial_until", 0L)
                .put("paid_offline_until", server + 259_200_000L).put("disabled", false).put("server", server)
                .put("wall", System.currentTimeMillis()).put("elapsed", SystemClock.elapsedRealtime()).put("boot", 3)
                .put("offline_until", server + 259_200_000L);
        return LeaseManager.INSTANCE.signAndStoreReceipt(context, body);
    }

    @Test
    public void receiptsHoldOnlyAsSignedAndWithinTheirClockAnchor() throws Exception {
        LeaseManager leases = LeaseManager.INSTANCE;
        String receipt = storeLegacyReceipt(3_600_000L);
        assertTrue(leases.validateReceipt(context, receipt));
        // A changed body no longer matches its MAC.
        String changed = receipt.replace("\\\"paid_until\\\":17", "\\\"paid_until\\\":18");
        assertNotEquals(receipt, changed);
        assertFalse(leases.validateReceipt(context, changed));
        // Another boot, or more than 72 h of elapsed time, breaks the clock anchor.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 4);
        assertFalse(leases.validateReceipt(context, receipt));
        // The boot count is restored before the clock check, so only elapsed time differs there.
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, 3);
        // 259_200_001 ms is one millisecond past the 72 hours the anchor allows.
        ShadowSystemClock.advanceBy(Duration.ofMillis(259_200_001L));
        assertFalse(leases.validateReceipt(context, receipt));
        // Paid time that has run out, and legacy receipts once a signed lease was accepted, fail.
        assertFalse(leases.validateReceipt(context, storeLegacyReceipt(0L)));
        String fresh = storeLegacyReceipt(3_600_000L);
        // Marking a signed lease as accepted in the evidence store makes even a newly stored
        // legacy receipt fail.
        LeaseManager.getEvidenceStore(context).putString("signed_lease_accepted", "true");
        assertFalse(leases.validateReceipt(context, fresh));
    }

    @Test
    public void requestTokensLiveSixtySecondsAndAtMostSixtyFourAtOnce() throws Exception {
        LeaseManager leases = LeaseManager.INSTANCE;
        // The first token is kept to check that it is the one evicted.
        String oldest = leases.issueRequestToken();
        for (int i = 0; i < 63; i++) leases.issueRequestToken();
        assertEquals(64, LeaseManager.pendingRequests.size());
        // The 65th token keeps the map at 64 by dropping the oldest entry.
        String newest = leases.issueRequestToken();
        assertEquals(64, LeaseManager.pendingRequests.size());
        assertFalse(LeaseManager.pendingRequests.containsKey(oldest));
        JSONObject lease = new JSONObject("{\"auth_lease\":\"signed\",\"device_id\":\"wzry-test-device-01\"}");
        // A pending token gets as far as the signature, which cannot verify here.
        assertEquals("授权凭证验签失败，请重试或安装官方版本",
                assertThrows(IllegalStateException.class, () -> leases.requestSignedLease(context, lease, newest)).getMessage());
        // A reply without auth_lease is refused with the not-yet-provided message while the token
        // is still live.
        assertEquals("服务器尚未提供签名授权凭证，请稍后刷新",
                assertThrows(IllegalStateException.class, () -> leases.requestSignedLease(context, new JSONObject(), newest)).getMessage());
        // 60_001 ms is one millisecond past the sixty-second lifetime, so the same token is now
        // reported as expired.
        ShadowSystemClock.advanceBy(Duration.ofMillis(60_001L));
        assertEquals("授权凭证请求已失效，请重新联网刷新",
                assertThrows(IllegalStateException.class, () -> leases.requestSignedLease(context, lease, newest)).getMessage());
        // After every pending token has expired, issuing one leaves only the new token, so expired
        // ones are cleared on issue.
        leases.issueRequestToken();
        assertEquals(1, LeaseManager.pendingRequests.size());
    }

    @Test
    public void deviceIdsAreKeptEncryptedAndValidated() throws Exception {
        JSONObject first = new JSONObject();
        DeviceIdentityHelper.putDeviceIds(context, first);
        // A generated id is the prefix plus 32 hex digits, the install id 32 hex digits and the
        // identity hash 64.
        assertTrue(first.getString("device_id").matches("wzry-[0-9a-f]{32}"));
        assertTrue(first.getString("install_id").matches("[0-9a-f]{32}"));
        assertTrue(first.getString("device_identity_hash").matches("[0-9a-f]{64}"));
        JSONObject again = new JSONObject();
        DeviceIdentityHelper.putDeviceIds(context, again);
        // A second call returns the same generated device id.
        assertEquals(first.getString("device_id"), again.getString("device_id"));
        // Invalid ids and replies without ok are not stored.
        DeviceIdentityHelper helper = DeviceIdentityHelper.identityLock;
        helper.saveServerDeviceId(context, new JSONObject("{\"ok\":true,\"device_id\":\"bad id!\"}"));
        helper.saveServerDeviceId(context, new JSONObject("{\"ok\":false,\"device_id\":\"wzry-server-02\"}"));
        assertEquals("", DeviceIdentityHelper.getServerDeviceId(context));
        // Surrounding spaces are trimmed before the id is stored.
        helper.saveServerDeviceId(context, new JSONObject("{\"ok\":true,\"device_id\":\" wzry-server-02 \"}"));
        assertEquals("wzry-server-02", DeviceIdentityHelper.getServerDeviceId(context));
        JSONObject later = new JSONObject();
        DeviceIdentityHelper.putDeviceIds(context, later);
        // Once a server id is saved, payloads carry it instead of the generated one.
        assertEquals("wzry-server-02", later.getString("device_id"));
        // Stored as AES-GCM text bound to its key: a value copied under another key does not decrypt.
        android.content.SharedPreferences raw = context.getSharedPreferences("wzry_device_identity", 0);
        String sealed = raw.getString("server_device_id", "");
        assertTrue(sealed.startsWith("enc:v2:"));
        // commit writes at once, so the copy is in the raw preferences before EncryptedPrefs reads
        // them.
        raw.edit().putString("copied", sealed).commit();
        EncryptedPrefs prefs = new EncryptedPrefs(raw, false);
        assertEquals("wzry-server-02", prefs.getString("server_device_id"));
        assertNull(prefs.getString("copied"));
    }
}

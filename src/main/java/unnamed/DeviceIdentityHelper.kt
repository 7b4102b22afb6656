/*
 * Combines device identification, JSON requests, signature checks and Compose text-field styling
 * in one class whose companion object holds shared constants and helpers. putDeviceIds picks a
 * device id in a fixed order: a server id stored by saveServerDeviceId, then a stored local id,
 * then a newly generated one. It also adds hashes of the Android ID, package name and signing
 * certificate, and buildClientInfo wraps all of this into a request body. postJsonWithNonce and
 * uploadAdaptationFeedback post JSON, while verifyPinnedCertificate and verifyApkSignature check a
 * server key hash and an APK's signer. Instances differ only by variant, which decides how
 * equivalent and toString behave.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.jar.JarFile

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements several single-value interfaces at once: density, size and layout direction return
 * fixed companion values, and the snapshot mutation policy is chosen by variant.
 */
class DeviceIdentityHelper(val variant: Int) : DensitySource, SizeSource, SnapshotMutationPolicy<Any?>, LayoutDirectionSource {

    companion object {

        /**
         * Mutable shared slot with no default; nothing in this class reads or writes it, so other
         * code decides when it is set.
         */
        @JvmField
        var verifiedSourceDir: String? = null

        /**
         * Two-axis alignments take the horizontal bias first and the vertical bias second, each -1
         * (start or top), 0 (center) or 1 (end or bottom), so alignBottomStart is (-1, 1).
         */
        @JvmField
        val alignTopStart = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val alignTopCenter = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val alignTopEnd = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val alignCenterStart = BiasAlignment(-1.0f, 0.0f)

        @JvmField
        val alignCenter = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val alignCenterEnd = BiasAlignment(1.0f, 0.0f)

        @JvmField
        val alignBottomStart = BiasAlignment(-1.0f, 1.0f)

        @JvmField
        val alignBottomCenter = BiasAlignment(0.0f, 1.0f)

        @JvmField
        val alignBottomEnd = BiasAlignment(1.0f, 1.0f)

        /**
         * Single-axis alignments use the same -1/0/1 bias scale as the two-axis ones above.
         */
        @JvmField
        val horizontalStart = HorizontalBiasAlignment(-1.0f)

        @JvmField
        val horizontalCenter = HorizontalBiasAlignment(0.0f)

        @JvmField
        val verticalTop = VerticalBiasAlignment(-1.0f)

        @JvmField
        val verticalCenter = VerticalBiasAlignment(0.0f)

        @JvmField
        val verticalBottom = VerticalBiasAlignment(1.0f)

        @JvmField
        val bgZero = IntValue(0)

        @JvmField
        val g5One = IntValue(1)

        @JvmField
        val g5Two = IntValue(2)

        /**
         * Shared instances differ only by variant. In the code here, variant 19 changes equivalent
         * and toString, and variant 23 changes only toString.
         */
        @JvmField
        val variant3 = DeviceIdentityHelper(3)

        @JvmField
        val variant4 = DeviceIdentityHelper(4)

        // Lock guarding the locally stored device id.
        @JvmField
        val identityLock = DeviceIdentityHelper(5)

        @JvmField
        val variant6 = DeviceIdentityHelper(6)

        @JvmField
        val variant7 = DeviceIdentityHelper(7)

        /**
         * Returned by getLayoutDirection for every instance, whatever its variant.
         */
        @JvmField
        val defaultLayoutDirection: LayoutDirection = LayoutDirection.Ltr

        /**
         * Returned by getDensity for every instance, so any caller that uses these instances as a
         * density source scales by 1.
         */
        @JvmField
        val unitDensity = DensityImpl(1.0f, 1.0f)

        @JvmField
        val variant8 = DeviceIdentityHelper(8)

        @JvmField
        val variant9 = DeviceIdentityHelper(9)

        /**
         * All four coordinates are NaN, so any arithmetic comparison with them is false; callers
         * must test with isNaN rather than ==.
         */
        @JvmField
        val unspecifiedRect = LayoutCoords(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val variant11 = DeviceIdentityHelper(11)

        @JvmField
        val variant12 = DeviceIdentityHelper(12)

        @JvmField
        val variant13 = DeviceIdentityHelper(13)

        @JvmField
        val variant15 = DeviceIdentityHelper(15)

        @JvmField
        val variant16 = DeviceIdentityHelper(16)

        @JvmField
        val variant17 = DeviceIdentityHelper(17)

        @JvmField
        val variant18 = DeviceIdentityHelper(18)

        @JvmField
        val neverEqualPolicy = DeviceIdentityHelper(19)

        @JvmField
        val variant20 = DeviceIdentityHelper(20)

        @JvmField
        val variant21 = DeviceIdentityHelper(21)

        @JvmField
        val variant22 = DeviceIdentityHelper(22)

        @JvmField
        val referentialEqualityPolicy = DeviceIdentityHelper(23)

        @JvmField
        val variant24 = DeviceIdentityHelper(24)

        @JvmField
        val variant25 = DeviceIdentityHelper(25)

        @JvmField
        val variant26 = DeviceIdentityHelper(26)

        @JvmField
        val variant28 = DeviceIdentityHelper(28)

        @JvmField
        val variant29 = DeviceIdentityHelper(29)

        /**
         * Builds a status payload from fixed version fields, the package name and the current
         * wall-clock time, then adds the identity fields. The call can write preferences when no
         * valid ids are stored yet.
         */
        fun buildClientInfo(context: Context): JSONObject {
            val event = JSONObject()
            event.put("app_version", "1.0.15")
            event.put("version_code", 22)
            event.put("package_name", context.packageName)
            event.put("platform", "android")
            event.put("checked_at_millis", System.currentTimeMillis())
            putDeviceIds(context, event)
            return event
        }

        /**
         * The payload is changed in place before it is sent, so callers that reuse the object will
         * see the added lease_nonce and envelope keys.
         */
        fun postJsonWithNonce(
            context: Context,
            endpoint: String,
            nonce: String,
            payload: JSONObject
        ): JSONObject {
            // One token goes both into the request body and to postSignedRequest, which lets the
            // response be checked against the same value that was sent.
            val requestTokenB64 = LeaseManager.INSTANCE.issueRequestToken()
            payload.put("lease_nonce", requestTokenB64)
            payload.put("envelope", "quickkit-env-v1")
            // No pinning check is made here; the URL's scheme decides the connection type, and
            // both timeouts are 5 seconds.
            val connection = URL(endpoint).openConnection() as HttpURLConnection
            connection.connectTimeout = 5_000
            connection.readTimeout = 5_000
            connection.requestMethod = "POST"
            connection.setDoOutput(true)
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            try {
                OutputStreamWriter(connection.getOutputStream(), Charsets.UTF_8).use { writer ->
                    writer.write(payload.toString())
                }
                // Error responses still carry a JSON body; fall back to the input stream if there is none.
                val responseStream =
                    if (connection.getResponseCode() in 200..299) connection.getInputStream() else connection.getErrorStream()
                        ?: connection.getInputStream()
                // The whole body is read as text, and JSONObject throws JSONException if it is
                // empty or not a JSON object. The finally block still disconnects in that case.
                val responseBody =
                    BufferedReader(InputStreamReader(responseStream, Charsets.UTF_8), 8 * 1024).use { reader ->
                        reader.readText()
                    }
                // The method returns whatever postSignedRequest produces from the parsed response,
                // the caller's nonce and the token sent in the body.
                return Chars.postSignedRequest(context, nonce, requestTokenB64, JSONObject(responseBody))
            } finally {
                connection.disconnect()
            }
        }

        /**
         * Sends screen metrics and button positions to a fixed feedback endpoint. It returns
         * nothing; network and JSON errors are thrown to the caller.
         */
        @Throws(IOException::class, JSONException::class)
        fun uploadAdaptationFeedback(
            context: Context,
            getDepth: ScreenSize,
            points: LinkedHashMap<String, ButtonPosition>
        ) {
            val settings = context.getSharedPreferences("wzry_quick_equip_settings", 0)
            val payload = JSONObject()
            val prefs = context.getSharedPreferences("wzry_quick_equip_settings", 0)
            // A blank or missing stored id is replaced and saved. The replacement is the
            // String.hashCode of "manufacturer-model-millis" read as an unsigned 32-bit value in
            // hex. For example, a hash of -1 becomes 4294967295, written as "ffffffff", so the id
            // is at most 8 hex digits.
            val installId = prefs.getString("anonymous_install_id", null)
                ?.takeIf { installId -> !installId.isBlank() }
                ?: Integer.toUnsignedLong(
                    "${Build.MANUFACTURER}-${Build.MODEL}-${System.currentTimeMillis()}".hashCode()
                ).toString(16).also { installId ->
                    prefs.edit().putString("anonymous_install_id", installId).apply()
                }
            payload.put("install_id", installId)
            payload.put("app_version", "1.0.15")
            payload.put("width_px", getDepth.width)
            payload.put("height_px", getDepth.height)
            payload.put("density", getDepth.density)
            payload.put("density_dpi", getDepth.densityDpi)
            payload.put("schema_version", 4)
            payload.put("coordinate_space", "tap")
            // Side settings go through ShopSlotLayout.sideName, so the server receives the names
            // it returns rather than the raw stored values.
            payload.put("shop_position", ShopSlotLayout.sideName(FloatingUtils.getShopPosition(settings)))
            payload.put("category_position", ShopSlotLayout.sideName(FloatingUtils.getCategoryPosition(settings)))
            val obj = JSONObject()
            // LinkedHashMap keeps insertion order, so keys appear in the points object in the
            // order the caller added them; an empty map sends an empty object.
            for ((key, value) in points) {
                val pointObj = JSONObject()
                pointObj.put("x_percent", value.x.toDouble())
                pointObj.put("y_percent", value.y.toDouble())
                obj.put(key, pointObj)
            }
            payload.put("points", obj)
            // Uses 3-second timeouts, shorter than postJsonWithNonce.
            val connection = URL("https://api.quickkit.example/api/adaptation-feedback").openConnection() as HttpURLConnection
            connection.connectTimeout = 3_000
            connection.readTimeout = 3_000
            connection.requestMethod = "POST"
            connection.setDoOutput(true)
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            try {
                OutputStreamWriter(connection.getOutputStream(), Charsets.UTF_8).use { writer ->
                    writer.write(payload.toString())
                }
                // Reading the response code completes the exchange. The status and the body are
                // ignored, so a server error does not reach the caller as an exception.
                connection.getResponseCode()
            } finally {
                connection.disconnect()
            }
        }

        /**
         * Writes device_id, device_identity_hash, android_id_hash and install_id into the given
         * object, creating and storing ids that are missing or invalid.
         */
        @JvmStatic
        fun putDeviceIds(context: Context, event: JSONObject) {
            // Choosing or creating the device id runs under identityLock, so concurrent callers in
            // this process cannot each save a different new id.
            val deviceId = synchronized(identityLock) {
                val prefs = deviceIdentityPrefs(context)
                // The server id wins when present. getServerDeviceId returns either a valid id or
                // "", so the isNotEmpty check is enough. Otherwise a valid stored device_id is
                // used.
                getServerDeviceId(context).takeIf(String::isNotEmpty) ?: prefs.getString("device_id", "")
                    .takeIf(::isValidDeviceId)
                    ?: ("wzry-" + UUID.randomUUID().toString().replace("-", "")).also {
                        // A new id is "wzry-" plus 32 hex digits from a UUID with its dashes
                        // removed, 37 characters in all, which passes isValidDeviceId.
                        prefs.putString("device_id", it)
                    }
            }
            event.put("device_id", deviceId)
            event.put("device_identity_hash", getDeviceIdentityHash(context))
            event.put("android_id_hash", getAndroidIdHash(context))
            val prefs = deviceIdentityPrefs(context)
            // A stored install_id is kept only if it has 16 to 80 characters. A new one is a
            // 32-character dashless UUID, which always meets that range.
            val installId = prefs.getString("install_id", "")
                .takeIf { value -> value.length in 16..80 }
                ?: UUID.randomUUID().toString().replace("-", "").also {
                    prefs.putString("install_id", it)
                }
            event.put("install_id", installId)
        }

        /**
         * Reads the invite settings, falling back to built-in defaults. A blank stored download
         * URL or share text is treated the same as a missing one.
         */
        @JvmStatic
        fun getInviteInfo(context: Context): InviteProfile {
            val settings = invitePrefs(context)
            val inviteCode = settings.getString("invite_code", "")
            val defaultDownloadUrl = "https://api.quickkit.example/download/quickkit-app-v1.0.5-code9.apk"
            val downloadUrl = settings.getString("invite_download_url", defaultDownloadUrl)
                .takeUnless { it.isBlank() } ?: defaultDownloadUrl
            // The default share text is built before the stored value is read, and built again if
            // the stored value is blank. Both use the invite code as read, which may be empty.
            val shareText = settings.getString(
                "invite_share_text",
                buildInviteShareText(inviteCode, downloadUrl)
            ).let {
                if (it.isBlank()) buildInviteShareText(
                    inviteCode,
                    downloadUrl
                ) else it
            }
            return InviteProfile(inviteCode, downloadUrl, shareText)
        }

        // Cached default colors, refreshed when the current selection colors change.
        @Composable
        fun defaultFieldColors(): TextFieldColors {
            val scheme = ColorSchemeKt.LocalColorScheme.current
            var colors = scheme.defaultTextFieldColorsCached
            if (colors != null) {
                val selectionColors = TextSelectionColorsKt.LocalTextSelectionColors.current
                // Only the selection colors are checked against the cache. Every other cached
                // color is copied unchanged, so a scheme whose other colors change keeps stale
                // field colors.
                if (colors.textSelectionColors != selectionColors) {
                    colors = TextFieldColors(
                        colors.focusedTextColor, colors.unfocusedTextColor,
                        colors.disabledTextColor, colors.errorTextColor,
                        colors.focusedContainerColor, colors.unfocusedContainerColor,
                        colors.disabledContainerColor, colors.errorContainerColor,
                        colors.cursorColor, colors.errorCursorColor,
                        selectionColors ?: colors.textSelectionColors,
                        colors.focusedIndicatorColor, colors.unfocusedIndicatorColor,
                        colors.disabledIndicatorColor, colors.errorIndicatorColor,
                        colors.focusedLeadingIconColor, colors.unfocusedLeadingIconColor,
                        colors.disabledLeadingIconColor, colors.errorLeadingIconColor,
                        colors.focusedTrailingIconColor, colors.unfocusedTrailingIconColor,
                        colors.disabledTrailingIconColor, colors.errorTrailingIconColor,
                        colors.focusedLabelColor, colors.unfocusedLabelColor,
                        colors.disabledLabelColor, colors.errorLabelColor,
                        colors.focusedPlaceholderColor, colors.unfocusedPlaceholderColor,
                        colors.disabledPlaceholderColor, colors.errorPlaceholderColor,
                        colors.focusedSupportingTextColor, colors.unfocusedSupportingTextColor,
                        colors.disabledSupportingTextColor, colors.errorSupportingTextColor,
                        colors.focusedPrefixColor, colors.unfocusedPrefixColor,
                        colors.disabledPrefixColor, colors.errorPrefixColor,
                        colors.focusedSuffixColor, colors.unfocusedSuffixColor,
                        colors.disabledSuffixColor, colors.errorSuffixColor
                    )
                    scheme.defaultTextFieldColorsCached = colors
                }
            }
            // Disabled text, label, icon, placeholder, supporting, prefix and suffix colors use
            // 0.38 alpha of their token. The disabled indicator uses 0.12, and all four container
            // colors are transparent.
            if (colors == null) {
                // Built once from the scheme and cached in scheme.defaultTextFieldColorsCached, so later calls take the
                // selection-colors check above instead.
                val defaults = TextFieldColors(
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.C),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.I),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.p)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.w),
                    Colors.Transparent,
                    Colors.Transparent,
                    Colors.Transparent,
                    Colors.Transparent,
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.n),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.v),
                    TextSelectionColorsKt.LocalTextSelectionColors.current,
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.F),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.O),
                    Colors.copy(0.12f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.s)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.z),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.E),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.N),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.r)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.y),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.H),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.Q),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.u)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.B),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.D),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.M),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.q)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.x),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.J),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.J),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.p)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.J),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.G),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.P),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.t)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.A),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.K),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.K),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.K)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.K),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.L),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.L),
                    Colors.copy(0.38f, ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.L)),
                    ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.L)
                )
                scheme.defaultTextFieldColorsCached = defaults
                return defaults
            }
            return colors
        }

        /**
         * Returns the stored server-issued id only if it passes isValidDeviceId, and "" otherwise,
         * so callers can test with isNotEmpty.
         */
        @JvmStatic
        fun getServerDeviceId(context: Context): String {
            val serverDeviceId = deviceIdentityPrefs(context).getString("server_device_id", "")
            return if (isValidDeviceId(serverDeviceId)) serverDeviceId else ""
        }

        // Accepts the connection only if a server key matches a pinned SHA-256 hash for its host.
        fun verifyPinnedCertificate(connection: HttpsURLConnection) {
            connection.connect()
            val host = connection.url.host
            val pins = CertificatePins.pins
            // Hosts are matched in lowercase. A host with no pins, or any check made at or after
            // the fixed millisecond cutoff, returns without comparing keys.
            if (pins.containsKey(host.lowercase(Locale.ROOT))) {
                val serverCertificates = connection.serverCertificates
                val allowedHashes = pins[host.lowercase(Locale.ROOT)]
                if (allowedHashes != null && System.currentTimeMillis() < 1802649600000L) {
                    if (serverCertificates != null && serverCertificates.isNotEmpty()) {
                        val digest = MessageDigest.getInstance("SHA-256")
                        // Every certificate in the chain is tried. One X.509 public key whose
                        // Base64 SHA-256 is in the host's set is enough to accept, and keys that
                        // cannot be encoded are skipped.
                        for (certificate in serverCertificates) {
                            if (certificate is X509Certificate) {
                                val encodedKey = runCatching { certificate.publicKey?.encoded }.getOrNull()
                                if (encodedKey != null &&
                                    allowedHashes.contains(Base64.getEncoder().encodeToString(digest.digest(encodedKey)))
                                ) {
                                    return
                                }
                            }
                        }
                    }
                    // Reached when the chain is missing, empty or has no matching key. The
                    // connection is closed, ignoring any error from doing so, and then the
                    // exception is thrown.
                    runCatching { connection.disconnect() }
                    throw SSLPeerUnverifiedException("\u670d\u52a1\u5668\u8bc1\u4e66\u56fa\u5b9a\u6821\u9a8c\u672a\u901a\u8fc7")
                }
            }
        }

        /**
         * Joins fixed text, the invite code and the download URL into one message. A blank code is
         * replaced by a fixed phrase, so the message always contains text between those fixed
         * parts.
         */
        fun buildInviteShareText(inviteCode: String, downloadUrl: String): String {
            return "\u6211\u5728\u7528\u300c\u5feb\u88c5\u52a9\u624b\u300d\u505a\u738b\u8005\u5feb\u6377\u6362\u88c5\uff0c\u60ac\u6d6e\u7a97\u4e00\u952e\u6267\u884c\uff0c\u652f\u6301\u5750\u6807\u6821\u6b63\u3002\u65b0\u7528\u6237\u9996\u6b21\u6253\u5f00\u90013\u5929\u4f7f\u7528\u65f6\u95f4\uff1b\u586b\u5199\u6211\u7684\u9080\u8bf7\u7801\u3010" +
                (if (inviteCode.isBlank()) "\u6253\u5f00\u8f6f\u4ef6\u540e\u53ef\u67e5\u770b" else inviteCode) +
                "\u3011\u518d\u90017\u5929\uff0c\u6211\u4e5f\u80fd\u83b7\u5f9715\u5929\u3002\u4e0b\u8f7d\uff1a" + downloadUrl
        }

        /**
         * A missing or blank Android ID is hashed as a fixed placeholder, so the result is always
         * 64 hex characters, even though devices without an ID all share one value.
         */
        fun getAndroidIdHash(context: Context): String {
            val androidId = Settings.Secure.getString(context.contentResolver, "android_id") ?: ""
            val bytes = (if (androidId.isBlank()) "missing_android_id" else androidId).toByteArray(Charsets.UTF_8)
            return sha256Hex(bytes)
        }

        @JvmStatic
        fun getDeviceIdentityHash(context: Context): String {
            // The three parts are joined with "|" before hashing, for example
            // "<androidIdHash>|com.example|<certHash>". Changing the order or the separator
            // changes every hash.
            val bytes = listOf(getAndroidIdHash(context), context.packageName, getSigningCertificateHash(context))
                .joinToString("|")
                .toByteArray(Charsets.UTF_8)
            return sha256Hex(bytes)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getSigningCertificateHash(context: Context): String {
            val signatureHash = runCatching {
                val sdkInt = Build.VERSION.SDK_INT
                val packageInfo: PackageInfo = if (sdkInt >= 28) {
                    context.packageManager.getPackageInfo(context.packageName, 134217728)
                } else {
                    context.packageManager.getPackageInfo(context.packageName, 64)
                }
                val signatureBytes = if (sdkInt >= 28) {
                    packageInfo.signingInfo?.apkContentsSigners?.firstOrNull()?.toByteArray()
                } else {
                    packageInfo.signatures?.firstOrNull()?.toByteArray()
                }
                // A missing signer yields "", and any exception is turned into "" by getOrDefault.
                // Both cases end as "unknown_signature", so the method never throws or returns
                // blank.
                signatureBytes?.let { sha256Hex(it) } ?: ""
            }.getOrDefault("")
            return if (signatureHash.isBlank()) "unknown_signature" else signatureHash
        }

        /**
         * Accepts 8 to 80 characters drawn from letters, digits, dot, underscore, colon and
         * hyphen. For example, "abc" and "" fail, while "wzry-" plus 32 hex digits passes.
         */
        fun isValidDeviceId(value: String): Boolean {
            return Regex("[a-zA-Z0-9._:-]{8,80}").matches(value)
        }

        /**
         * The second argument records whether this preferences name is in the listed set. With the
         * names used here it is false.
         */
        fun deviceIdentityPrefs(context: Context): GuardedPreferences {
            return GuardedPreferences(
                context.getSharedPreferences("wzry_device_identity", 0),
                setOf("wzry_server_vip_status", "wzry_reward_trial_settings", "wzry_execution_evidence_v1")
                    .contains("wzry_device_identity")
            )
        }

        fun invitePrefs(context: Context): GuardedPreferences {
            return GuardedPreferences(
                context.getSharedPreferences("wzry_invite_settings", 0),
                setOf("wzry_server_vip_status", "wzry_reward_trial_settings", "wzry_execution_evidence_v1")
                    .contains("wzry_invite_settings")
            )
        }

        /**
         * Formats each of the 32 digest bytes as two lowercase hex digits, with negative bytes
         * formatted unsigned, so the output is always 64 characters.
         */
        fun sha256Hex(bytes: ByteArray): String {
            return MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        }

        // True only if every manifest-listed entry is present, readable and signed by the expected certificate.
        @JvmStatic
        fun verifyApkSignature(file: File): Boolean = runCatching {
            JarFile(file, true).use { jar ->
                val signedNames = jar.manifest?.entries?.keys ?: return@use false
                if (!signedNames.contains("AndroidManifest.xml") || !signedNames.contains("classes.dex")) {
                    return@use false
                }
                val readNames = HashSet<String>()
                val buffer = ByteArray(32768)
                val entries = jar.entries()
                var signer: Certificate? = null
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    if (entry.isDirectory) continue
                    val name = entry.name
                    // The signature files themselves are not listed in the manifest.
                    if (name == "META-INF/CERT.RSA" || name == "META-INF/MANIFEST.MF" || name == "META-INF/CERT.SF") {
                        continue
                    }
                    // Every non-directory entry must be listed in the manifest and seen only once.
                    // Any extra or repeated name rejects the file.
                    if (!signedNames.contains(entry.name) || !readNames.add(entry.name)) {
                        return@use false
                    }
                    // Entries must be read completely before their certificates are available.
                    jar.getInputStream(entry).use { input ->
                        while (input.read(buffer) != -1) {
                        }
                    }
                    // The first entry's certificate must have the expected SHA-256 fingerprint.
                    // After that, every entry must carry that same certificate, compared with
                    // equals.
                    val certificate = entry.certificates?.firstOrNull() ?: return@use false
                    val currentSigner = signer
                    if (currentSigner == null) {
                        val fingerprint = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
                            .joinToString("") { "%02x".format(it) }
                        if (!fingerprint.equals(
                                "4691d0c0b5c3a15f3b77c25a2ea45bf4ab3b32f8427c73258838567c702eda86",
                                ignoreCase = true
                            )
                        ) {
                            return@use false
                        }
                        signer = certificate
                    } else if (currentSigner != certificate) {
                        return@use false
                    }
                }
                // Requires that every manifest-listed name was read, so a listed entry that is
                // missing from the jar also rejects the file.
                readNames == signedNames
            }
        }.getOrDefault(false)
    }

    /**
     * Draws a box whose border color, border width and background follow the enabled, error and
     * focus states.
     */
    @Composable
    fun AnimatedBorderContainer(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        modifier: Step = EmptyStep.INSTANCE,
        colors: TextFieldColors,
        shape: Shape,
        focusedThickness: Dp = Dp(2.0f),
        unfocusedThickness: Dp = Dp(1.0f)
    ) {
        val focused = FocusAndDrawBehind.collectIsFocusedAsState(interactionSource).value
        // Priority is disabled, then error, then focused, so an error field shows its error color
        // even while focused.
        val targetBorderColor = if (!enabled) {
            colors.disabledIndicatorColor
        } else if (isError) {
            colors.errorIndicatorColor
        } else if (focused) {
            colors.focusedIndicatorColor
        } else {
            colors.unfocusedIndicatorColor
        }
        val colorSpec = TextFieldDecoration.motionSpec(MotionSchemeKeyTokens.FastEffects)
        // Animation runs only when enabled. When disabled, rememberUpdatedState switches the color
        // and width at once with no transition.
        val borderColor = if (enabled) {
            SingleValueAnimationKt.animateColorAsState(targetBorderColor, colorSpec)
        } else {
            rememberUpdatedState(targetBorderColor)
        }
        val widthSpec = TextFieldDecoration.motionSpec(MotionSchemeKeyTokens.FastSpatial)
        val borderWidth = if (enabled) {
            // The border is focusedThickness (2 dp by default) when focused, and
            // unfocusedThickness (1 dp) otherwise.
            val targetWidth = if (focused) focusedThickness else unfocusedThickness
            AnimateAsStateKt.animateValueAsState(targetWidth, VectorConvertersKt.DpVectorConverter, widthSpec, "DpAnimation")
        } else {
            rememberUpdatedState(unfocusedThickness)
        }
        val borderStroke = rememberUpdatedState(BorderStroke(borderWidth.value, SolidColor(borderColor.value)))
        // The container color is always animated, even when disabled, and follows the same state
        // priority as the border.
        val containerColor = SingleValueAnimationKt.animateColorAsState(
            if (!enabled) colors.disabledContainerColor else if (isError) colors.errorContainerColor
            else if (focused) colors.focusedContainerColor else colors.unfocusedContainerColor,
            TextFieldDecoration.motionSpec(MotionSchemeKeyTokens.FastEffects)
        )
        val stroke = borderStroke.value
        // The border is applied before the background, and both use the same shape, so the fill
        // and the outline share one outline path.
        val borderedModifier = modifier.then(BorderModifierNodeElement(stroke.width, stroke.brush, shape))
        BoxKt.Box(BackgroundKt.background(borderedModifier, BackgroundElement(19, shape, ColorProducer(containerColor::value))))
    }

    override fun getDensity(): Density {
        return unitDensity
    }

    /**
     * Returns a fixed packed value for every instance.
     */
    override fun getSize(): Long {
        return 9205357640488583168L
    }

    // Variant 19 never treats values as equivalent; every other variant compares by reference.
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return when (variant) {
            19 -> false
            else -> a === b
        }
    }

    /**
     * Turns the raw text into its displayed form and passes it with the slots to the shared
     * text-field layout.
     */
    @Composable
    fun FieldDecoration(
        text: String,
        innerField: Function2,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        isError: Boolean,
        label: Function2?,
        placeholder: Function2?,
        supportingContent: Function2?,
        colors: TextFieldColors,
        contentPadding: PaddingValues = PaddingValues(Dp(16.0f), Dp(16.0f), Dp(16.0f), Dp(16.0f)),
        container: TextFieldContainer
    ) {
        // Keyed on both text and transformation, so the filter runs again only when either one
        // changes, not on every recomposition.
        val transformedText = remember(text, visualTransformation) { visualTransformation.filter(AnnotatedText(text)) }
        val displayedText = transformedText.text.text
        // With no label, the slot stays null and layout gets no label. Otherwise the label is
        // wrapped in a composable lambda with a fixed key.
        val labelSlot = if (label == null) null else ComposableLambdaKt.composableLambdaInstance(-1459717586, LabelContent(1, label))
        TextFieldDecoration.layout(
            displayedText,
            innerField,
            TextFieldLayoutModifier(),
            labelSlot,
            placeholder,
            supportingContent,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container
        )
    }

    override fun getLayoutDirection(): LayoutDirection {
        return defaultLayoutDirection
    }

    /**
     * Locks this instance. It shares a monitor with the id selection in putDeviceIds only when
     * called on identityLock.
     */
    @Synchronized
    fun saveServerDeviceId(context: Context, response: JSONObject) {
        val deviceId = response.optString("device_id").trim()
        // Saves the id only when the response has ok set to true and a valid trimmed device_id.
        // Both keys are written, so putDeviceIds and getServerDeviceId return it from then on.
        if (response.optBoolean("ok", false) && isValidDeviceId(deviceId)) {
            val prefs = deviceIdentityPrefs(context)
            prefs.putString("device_id", deviceId)
            prefs.putString("server_device_id", deviceId)
        }
    }

    /**
     * Reads the preferences on the IO dispatcher, and any exception thrown by getInviteInfo is
     * returned as a failed Result instead of being thrown.
     */
    suspend fun fetchInviteSuspend(context: Context): Result<InviteProfile> =
        withContext(Dispatchers.IO) { runCatching { getInviteInfo(context) } }

    override fun toString(): String {
        // The names for variants 19 and 23 match neverEqualPolicy and referentialEqualityPolicy;
        // other variants use the default object string.
        return when (variant) {
            19 -> "NeverEqualPolicy"
            23 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }
}

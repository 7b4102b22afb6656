/*
 * Stores preference strings encrypted with AES-GCM under a 256-bit key held in the Android
 * keystore, and reads them back through typed getters. Each getter calls getRawValue, then
 * decrypt, then parses the text. A plain stored Boolean, Int or Long, or a v1 ciphertext, is
 * rewritten as an encrypted v2 string through putString when it is read. When encrypted is true,
 * prefs is also cast to Backing for the two long-reading overrides, which give 0 when encrypted is
 * false.
 */
package unnamed

import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64

import java.nio.charset.StandardCharsets
import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

open class EncryptedPrefs(val prefs: Any, var encrypted: Boolean) : PreferenceStore {
    companion object {
        // Produces "enc:v2:<iv>:<ciphertext>" with the preference key bound as AAD.
        @JvmStatic
        fun encrypt(key: String, value: String): String {
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates one, and
            // it is read back through cipher.iv for the stored string.
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(1, getOrCreateKey())
            // Binding the preference key as additional data means a ciphertext copied under a
            // different key fails the tag check in decrypt.
            cipher.updateAAD(key.toByteArray(StandardCharsets.UTF_8))
            val bytes = value.toByteArray(StandardCharsets.UTF_8)
            val encrypted = cipher.doFinal(bytes)
            // Base64 flag 2 is NO_WRAP, so neither encoded part contains line breaks that would
            // disturb the colon split in decrypt.
            return "enc:v2:" + Base64.encodeToString(cipher.iv, 2) + ":" + Base64.encodeToString(encrypted, 2)
        }
        @JvmStatic
        fun getOrCreateKey(): SecretKey {
            val store = KeyStore.getInstance("AndroidKeyStore")
            // The keystore is loaded with no parameters. An existing secret key entry under the
            // alias is reused; otherwise a new key is generated.
            store.load(null)
            val entry = store.getEntry("wzry_quick_equip_local_prefs_key", null)
            val secret = entry as? KeyStore.SecretKeyEntry
            if (secret != null) return secret.secretKey
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            // Purpose 3 combines encrypt and decrypt. The block mode and padding must match the
            // AES/GCM/NoPadding transformation used by encrypt and decrypt, or cipher init fails.
            val spec = KeyGenParameterSpec.Builder("wzry_quick_equip_local_prefs_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
            generator.init(spec)
            return generator.generateKey()
        }
    }
    override fun readLong(i: Int, l: Long, l2: Long): Long {
        // This runs only while encrypted is true and the backing handler is not stopped. The
        // unpacked l2 is oriented, dispatched, oriented again and packed; i and l are unused.
        if (encrypted) { val backing = prefs as Backing; if (!backing.handler.isStopped()) return backing.pack(backing.orient(backing.handler.dispatch(backing.orient(backing.unpack(l2))))) }
        return 0L
    }
    fun getString(key: String): String? {
        val value = (prefs as SharedPreferences).all[key]
        // A stored value that is not a String, or that lacks the enc: prefix, yields null rather
        // than the raw value.
        val str = value as? String; if (str != null && str.startsWith("enc:")) return decrypt(key, str)
        return null
    }
    // Accepts "enc:v1:<iv>:<data>" and "enc:v2:<iv>:<data>"; v1 values are rewritten as v2. Any failure yields null.
    fun decrypt(key: String, value: String): String? {
        if (!value.startsWith("enc:")) return value
        return runCatching {
            // After the prefix is stripped, a value shaped v2:<iv>:<data> has its version ending
            // at the first colon. first must be above 0, so an empty version gives null.
            var data = value; if (data.startsWith("enc:")) data = data.substring(4)
            val first = StringUtil.indexOf(data, ":", 0, 6)
            if (first > 0) {
                val version = data.substring(0, first)
                if (version == "v1" || version == "v2") {
                    val payload = data.substring(first + 1)
                    val second = StringUtil.indexOf(payload, ":", 0, 6)
                    if (second > 0) {
                        val iv = Base64.decode(payload.substring(0, second), 2)
                        val ciphertext = Base64.decode(payload.substring(second + 1), 2)
                        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                        // Mode 2 is DECRYPT_MODE with a 128-bit tag. doFinal throws if the tag
                        // does not verify, and runCatching turns that into null.
                        cipher.init(2, getOrCreateKey(), GCMParameterSpec(128, iv))
                        // v1 values are decrypted without additional data, so only v2 binds the
                        // key here.
                        if (version == "v2") cipher.updateAAD(key.toByteArray(StandardCharsets.UTF_8))
                        val plain = String(cipher.doFinal(ciphertext), StandardCharsets.UTF_8)
                        // putString re-encrypts the plaintext as v2. If that rewrite throws,
                        // runCatching makes the whole call return null.
                        if (version == "v1") putString(key, plain); plain
                    } else null
                } else null
            } else null
        }.getOrNull()
    }
    fun getBoolean(key: String, default: Boolean): Boolean {
        val value = getRawValue(key); if (value != null) {
            // getRawValue lets a non-enc value through only when encrypted is false, so this
            // migration runs only then. It stores the text true or false in encrypted form.
            if (value is Boolean) { putString(key, value.toString()); return value }
            // Only the exact texts true and false parse; anything else falls back to default.
            if (value is String) { val decrypted = decrypt(key, value); if (decrypted != null) { val parsed = when (decrypted) { "true" -> true; "false" -> false; else -> null }; if (parsed != null) return parsed } }
        }
        return default
    }
    fun getInt(key: String, default: Int): Int {
        val value = getRawValue(key); if (value != null) {
            if (value is Int) { putString(key, value.toString()); return value }
            if (value is String) {
                val decrypted = decrypt(key, value)
                if (decrypted != null) {
                    RadixUtil.checkRadix(10)
                    val length = decrypted.length
                    // Base-10 parse that yields null instead of throwing on bad input or overflow.
                    val parsed: Int? = run {
                        if (length == 0) return@run null
                        val firstChar = decrypted[0]
                        var index = 0
                        var negative = false
                        // Totals are built up as negatives so that Int.MIN_VALUE is reachable.
                        // limit is the most negative total allowed: -2147483647 for unsigned or
                        // plus-signed input and Int.MIN_VALUE after a minus sign.
                        var limit = -2147483647
                        // A first character below '0' is treated as a sign. A lone sign, or any
                        // such character other than + and -, gives null.
                        if (KtHelpers.compare(firstChar.code, 48) < 0) {
                            index = 1
                            if (length == 1) return@run null
                            if (firstChar != '+') {
                                if (firstChar != '-') return@run null
                                limit = Int.MIN_VALUE
                                negative = true
                            }
                        }
                        // limitBeforeMul starts above limit / 10. The first time total drops below
                        // it, it is replaced by limit / 10 and checked again; any later drop
                        // returns null, so multiplying by 10 cannot wrap.
                        var limitBeforeMul = -59652323
                        var total = 0
                        while (index < length) {
                            val digit = Character.digit(decrypted[index].code, 10)
                            if (digit < 0) return@run null
                            if (total < limitBeforeMul) {
                                if (limitBeforeMul != -59652323) return@run null
                                limitBeforeMul = limit / 10
                                if (total < limitBeforeMul) return@run null
                            }
                            val scaled = total * 10
                            // Example for "2147483648": after nine digits total is -214748364,
                            // scaled is -2147483640 and limit + digit is -2147483639, so the tenth
                            // digit returns null.
                            if (scaled < limit + digit) return@run null
                            total = scaled - digit
                            index++
                        }
                        // Example: "-12" leaves total at -12 with negative true and gives -12;
                        // "12" leaves total at -12 and is negated to 12.
                        if (negative) total else -total
                    }
                    if (parsed != null) return parsed
                }
            }
        }
        return default
    }
    fun getLong(key: String): Long {
        val value = getRawValue(key); if (value != null) {
            // As in getBoolean, plain values are rewritten encrypted, and an Int is widened to
            // Long first. A missing or unparsable value gives 0.
            if (value is Long) { putString(key, value.toString()); return value }
            if (value is Int) { val long = value.toLong(); putString(key, long.toString()); return long }
            if (value is String) { val decrypted = decrypt(key, value); if (decrypted != null) { val parsed = StringUtil.toLongOrNull(decrypted); if (parsed != null) return parsed } }
        }
        return 0L
    }
    override fun readLongSuspending(l: Long, g: Long, continuation: Resumable): Any? {
        // A ReadState whose label has the sign bit set is a resumed call: the bit is cleared and
        // its fields are reused. Otherwise a new state wraps the caller's continuation.
        val state = if (continuation is ReadState && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else ReadState(this, continuation as BaseResumable)
        val pending = state.result
        var available = g
        var consumed: Long
        when (state.label) {
            0 -> {
                CoroutineUtils.throwOnFailure(pending)
                consumed = 0L
                // When encrypted is false, consumed stays 0 and the result is LongBox(0).
                if (encrypted) {
                    val backing = prefs as Backing
                    // A locked backing skips settle, so consumed stays 0 and the result is
                    // difference(available, 0).
                    if (!backing.locked) {
                        // available is saved before settle so that label 1 can restore it on
                        // resume.
                        state.saved = available
                        state.label = 1
                        val settled = backing.settle(available, state)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (settled == suspended) return suspended
                        consumed = (settled as LongBox).value
                    }
                    consumed = LongBox.difference(available, consumed)
                }
            }
            1 -> {
                available = state.saved
                CoroutineUtils.throwOnFailure(pending)
                consumed = (pending as LongBox).value
                consumed = LongBox.difference(available, consumed)
            }
            else -> { Logger.warn("call to 'resume' before 'invoke' with coroutine"); return null }
        }
        return LongBox(consumed)
    }
    fun getStringOrDefault(key: String, default: String): String {
        val value = getRawValue(key); if (value != null && value is String) { val decrypted = decrypt(key, value); if (decrypted != null) return decrypted }
        return default
    }
    /**
     * Every write is encrypted as v2 and committed with apply, which returns before the write
     * reaches disk.
     */
    fun putString(key: String, value: String) { (prefs as SharedPreferences).edit().putString(key, encrypt(key, value)).apply() }
    fun getRawValue(key: String): Any? {
        val value = (prefs as SharedPreferences).all[key] ?: return null
        // With encrypted on, any value that is not an enc: string is treated as missing; with it
        // off, every stored value is returned.
        if (encrypted && (value !is String || !value.startsWith("enc:"))) return null
        return value
    }
}

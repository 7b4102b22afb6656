/*
 * Computes SHA-256 over the key, a newline and the text in UTF-8, and returns it as lowercase hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Keyed SHA-256 digests, kept instead of the text they stand for. */
public final class Hashing {
    public static String digest(String key, String text) {
        try {
            // The newline keeps key "ab" with text "c" distinct from key "a" with text "bc".
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((key + "\n" + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Two hex digits per byte give a 64-character result.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Registers a JCA provider under the name AndroidKeyStore whose KeyStore and two key generators
 * all share the static keys map. A generator learns its alias from the KeyGenParameterSpec given
 * to init. It fills a key with 32 random bytes and files it under that alias. The Store then
 * answers lookups, listing and deletion from the same map. install must run before the app asks
 * for either service, and it empties the map so keys do not carry over between tests.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Test-only "AndroidKeyStore" provider, which Robolectric lacks: secret keys generated under an
 * alias and kept in memory. The app's MACs and ciphers still run for real with these keys.
 */
public final class TestKeyStore extends Provider {
    /**
     * Static and shared by every Store and generator instance, so a key generated through
     * KeyGenerator is what KeyStore later returns under the same alias.
     */
    static final Map<String, SecretKey> keys = new HashMap<>();

    public TestKeyStore() {
        super("AndroidKeyStore", "1.0", "test keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.HmacSHA256", Hmac.class.getName());
        put("KeyGenerator.AES", Aes.class.getName());
    }

    /** Installs the provider once and empties the store. */
    public static void install() {
        // addProvider appends at the lowest priority and the provider stays installed, so later
        // calls only clear the keys.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new TestKeyStore());
        }
        keys.clear();
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = keys.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }

        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * Keys set through setEntry or setKeyEntry join the same map; anything but a SecretKey
         * fails the cast.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { keys.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public int engineSize() { return keys.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * A KeyStore must be loaded before use, so this empty load lets callers' load(null)
         * succeed with the map as it stands.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    abstract static class Generator extends KeyGeneratorSpi {
        private final String algorithm;
        private final int bytes;
        private String alias;

        Generator(String algorithm, int bytes) {
            this.algorithm = algorithm;
            this.bytes = bytes;
        }

        @Override protected void engineInit(SecureRandom random) { }
        /**
         * Sizes passed here are ignored; the key length is fixed by bytes.
         */
        @Override protected void engineInit(int keySize, SecureRandom random) { }

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            // Only a KeyGenParameterSpec is accepted. Without this init, alias stays null and the
            // key is filed under a null key in the HashMap.
            alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] material = new byte[bytes];
            new SecureRandom().nextBytes(material);
            SecretKey key = new SecretKeySpec(material, algorithm);
            // A new key replaces any earlier one under the same alias.
            keys.put(alias, key);
            return key;
        }
    }

    public static final class Hmac extends Generator {
        public Hmac() { super("HmacSHA256", 32); }
    }

    public static final class Aes extends Generator {
        public Aes() { super("AES", 32); }
    }
}

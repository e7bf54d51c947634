/*
 * Turns raw key bytes into an AeadPrimitive. The construct method checks the key length first.
 * Each encrypt then draws a fresh 12-byte IV from the shared SecureRandom and puts it in front of
 * the sealed data, and decrypt splits that IV back off before GCM checks the 128-bit tag. Both
 * directions build a new Cipher on every call through the shared helper, so no cipher state
 * carries over between messages.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Builds the raw AEAD of one key: AES-GCM of the JDK, ciphertext = 12-byte IV, then sealed data. */
public final class AeadConstructors {
    /**
     * The constructor is private, so this one instance is the only way to reach construct.
     */
    public static final AeadConstructors REGISTRY = new AeadConstructors();

    private static final int IV_SIZE = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AeadConstructors() {
    }

    /** Keys of 16 or 32 bytes are AES-128 or AES-256 keys; other sizes fail. */
    public AeadPrimitive construct(byte[] keyValue) throws GeneralSecurityException {
        // Example: a 24-byte key would be a valid AES-192 key for the JDK, but this check refuses
        // it.
        if (keyValue.length != 16 && keyValue.length != 32) {
            SecurityErrors.fail("invalid AES key size: " + keyValue.length);
        }
        final SecretKeySpec key = new SecretKeySpec(keyValue, "AES");
        return new AeadPrimitive() {
            @Override
            public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
                // A new random IV for each message, because GCM must never reuse an IV under the
                // same key.
                byte[] iv = new byte[IV_SIZE];
                RANDOM.nextBytes(iv);
                Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, associatedData);
                byte[] sealed = cipher.doFinal(plaintext);
                byte[] out = Arrays.copyOf(iv, IV_SIZE + sealed.length);
                System.arraycopy(sealed, 0, out, IV_SIZE, sealed.length);
                return out;
            }

            @Override
            public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
                // The shortest valid input is 12 IV bytes plus the 16-byte tag (128 / 8), 28 bytes
                // in all, which is what an empty plaintext encrypts to.
                if (ciphertext.length < IV_SIZE + TAG_BITS / 8) {
                    SecurityErrors.fail("ciphertext too short");
                }
                // The first 12 bytes are the IV. The rest, body and tag, goes to doFinal, which
                // throws if the tag or the associated data does not match.
                Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(ciphertext, IV_SIZE), associatedData);
                return cipher.doFinal(ciphertext, IV_SIZE, ciphertext.length - IV_SIZE);
            }

            private Cipher cipher(int mode, byte[] iv, byte[] associatedData) throws GeneralSecurityException {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(mode, key, new GCMParameterSpec(TAG_BITS, iv));
                // Null associated data skips the AAD step, so it authenticates the same as an
                // empty array.
                if (associatedData != null) {
                    cipher.updateAAD(associatedData);
                }
                return cipher;
            }
        };
    }
}

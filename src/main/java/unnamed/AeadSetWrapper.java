/*
 * Combines the per-key primitives of a keyset into one AeadPrimitive. The constructor walks the
 * keys once and skips any that are not enabled. For each remaining key it builds a primitive
 * through AeadConstructors and a prefix, and it remembers the primary's pair. The two lists stay
 * index-aligned. Encrypt uses only the primary, while decrypt tries candidates in list order and
 * swallows each key's failure until one succeeds.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The AEAD of a whole keyset: encrypts with the primary key and puts its prefix in front (TINK:
 * 0x01 and the key id; CRUNCHY and LEGACY: 0x00 and the key id; NO_PREFIX: nothing). Decrypts with
 * the enabled keys whose prefix matches, then with the enabled keys without prefix.
 */
public final class AeadSetWrapper implements AeadPrimitive {
    /**
     * One marker byte plus the four-byte big-endian key id.
     */
    private static final int PREFIX_SIZE = 5;

    private final List<byte[]> prefixes = new ArrayList<>();
    private final List<AeadPrimitive> aeads = new ArrayList<>();
    private final byte[] primaryPrefix;
    private final AeadPrimitive primary;

    private AeadSetWrapper(KeysetView keyset, AeadConstructors constructors) throws GeneralSecurityException {
        byte[] foundPrefix = null;
        AeadPrimitive found = null;
        for (KeysetView.Key key : keyset.keys) {
            if (key.status != KeyVariant.ENABLED_STATUS) {
                continue;
            }
            byte[] prefix = prefix(key);
            AeadPrimitive aead = constructors.construct(key.value);
            prefixes.add(prefix);
            aeads.add(aead);
            // If several enabled keys share the primary id, the last one in the keyset wins.
            if (key.id == keyset.primaryKeyId) {
                foundPrefix = prefix;
                found = aead;
            }
        }
        // A keyset whose primary key is disabled or absent leaves found null, so there is nothing
        // to encrypt with.
        if (found == null) {
            SecurityErrors.fail("keyset has no enabled primary key");
        }
        primaryPrefix = foundPrefix;
        primary = found;
    }

    public static AeadPrimitive wrap(KeysetView keyset, AeadConstructors constructors) throws GeneralSecurityException {
        return new AeadSetWrapper(keyset, constructors);
    }

    private static byte[] prefix(KeysetView.Key key) throws GeneralSecurityException {
        switch (key.variant.label) {
            case "TINK":
                // Example: key id 258 gives the bytes 01 00 00 01 02.
                return ByteBuffer.allocate(PREFIX_SIZE).put((byte) 1).putInt(key.id).array();
            case "CRUNCHY":
            case "LEGACY":
                return ByteBuffer.allocate(PREFIX_SIZE).put((byte) 0).putInt(key.id).array();
            case "NO_PREFIX":
                return new byte[0];
            default:
                SecurityErrors.fail("unknown key variant: " + key.variant.label);
                return null;
        }
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] sealed = primary.encrypt(plaintext, associatedData);
        // Example: a 5-byte TINK prefix and a 40-byte sealed message give 45 bytes out.
        byte[] out = Arrays.copyOf(primaryPrefix, primaryPrefix.length + sealed.length);
        System.arraycopy(sealed, 0, out, primaryPrefix.length, sealed.length);
        return out;
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only input longer than five bytes is split, since a ciphertext of exactly the prefix
        // size has no body to try.
        if (ciphertext.length > PREFIX_SIZE) {
            byte[] head = Arrays.copyOf(ciphertext, PREFIX_SIZE);
            byte[] rest = Arrays.copyOfRange(ciphertext, PREFIX_SIZE, ciphertext.length);
            for (int i = 0; i < aeads.size(); i++) {
                if (Arrays.equals(prefixes.get(i), head)) {
                    try {
                        return aeads.get(i).decrypt(rest, associatedData);
                    } catch (GeneralSecurityException e) {
                        // try the next key
                    }
                }
            }
        }
        // Keys without a prefix get the whole ciphertext. This pass also runs when every prefixed
        // key with a matching head failed.
        for (int i = 0; i < aeads.size(); i++) {
            if (prefixes.get(i).length == 0) {
                try {
                    return aeads.get(i).decrypt(ciphertext, associatedData);
                } catch (GeneralSecurityException e) {
                    // try the next key
                }
            }
        }
        SecurityErrors.fail("decryption failed");
        return null;
    }
}

package unnamed;

import java.util.Arrays;
import java.util.List;

/** A keyset as the primitive factories read it: its keys and the id of the primary key. */
public final class KeysetView {
    /**
     * One key: status is a KeyVariant status (kind 0), variant a KeyVariant variant (kind 1 or 2)
     * whose label says the prefix of the ciphertexts.
     */
    public static final class Key {
        public final int id;
        public final byte[] value;
        public final KeyVariant status;
        public final KeyVariant variant;

        public Key(int id, byte[] value, KeyVariant status, KeyVariant variant) {
            this.id = id;
            this.value = value;
            this.status = status;
            this.variant = variant;
        }
    }

    public final int primaryKeyId;
    public final List<Key> keys;

    public KeysetView(int primaryKeyId, Key... keys) {
        this.primaryKeyId = primaryKeyId;
        this.keys = Arrays.asList(keys);
    }
}

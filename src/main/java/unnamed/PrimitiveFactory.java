package unnamed;

import java.security.GeneralSecurityException;

/** Makes the primitive of the given class from a keyset. */
public interface PrimitiveFactory {
    Object create(KeysetView keyset, Class cls) throws GeneralSecurityException;
}

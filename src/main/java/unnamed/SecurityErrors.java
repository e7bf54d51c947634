package unnamed;

import java.security.GeneralSecurityException;

/** Throws the security errors of the crypto parts. */
public final class SecurityErrors {
    private SecurityErrors() {
    }

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}

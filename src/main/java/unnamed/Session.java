package unnamed;

/** The session a SupplierAdapter hands out. */
public interface Session {
}

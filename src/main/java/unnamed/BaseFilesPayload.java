package unnamed;

/** Base of the files payloads. */
public abstract class BaseFilesPayload {
}

package unnamed;

/** The class that ConfigProto's blank schema names beside its fields; nothing reads it. */
public final class SettingsType {
    private SettingsType() {
    }
}

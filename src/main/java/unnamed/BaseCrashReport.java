package unnamed;

/** Base of the crash reports. */
public abstract class BaseCrashReport {
}

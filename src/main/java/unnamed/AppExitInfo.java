package unnamed;

/** How the app last exited, as a crash report carries it. */
public final class AppExitInfo {
}

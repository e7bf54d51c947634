package unnamed;

/** The debug dialog whose help button opens the help page (ClickAction kind 4). */
public final class DebugDialog {
}

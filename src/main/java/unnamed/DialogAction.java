package unnamed;

/** What a dialog button does (ClickAction kind 3). */
public interface DialogAction {
    void perform();
}

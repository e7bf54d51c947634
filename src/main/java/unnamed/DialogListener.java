package unnamed;

/** Says what a dialog's result is for: the kind of dialog and the object it acts on. */
public final class DialogListener {
    public final int kind;
    public final Object target;

    public DialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

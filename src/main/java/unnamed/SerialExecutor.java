/*
 * Holds one int, kind, fixed at construction.
 */
package unnamed;

public final class SerialExecutor {
    public final int kind;

    public SerialExecutor(int kind) {
        this.kind = kind;
    }
}

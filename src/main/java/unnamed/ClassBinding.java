/*
 * Pairs a Class with the TypeHandler for it, both fixed at construction.
 */
package unnamed;

public final class ClassBinding {
    public final TypeHandler handler;

    public final Class type;

    public ClassBinding(Class type, TypeHandler handler) {
        this.handler = handler;
        this.type = type;
    }

}

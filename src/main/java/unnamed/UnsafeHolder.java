/*
 * Reads the private singleton field of sun.misc.Unsafe reflectively, once, during class
 * initialization.
 */
package unnamed;

import java.lang.reflect.Field;

/** The runtime's Unsafe, for the compare-and-swap links of lock-free lists. */
public final class UnsafeHolder {
    public static final sun.misc.Unsafe UNSAFE = load();

    private UnsafeHolder() {
    }

    private static sun.misc.Unsafe load() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // After this error every later use of the class throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }
}

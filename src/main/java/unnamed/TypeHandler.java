package unnamed;

/** Handles values of the class a ClassBinding pairs it with. */
public interface TypeHandler {
}

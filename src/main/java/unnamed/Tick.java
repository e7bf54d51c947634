package unnamed;

/** A named moment in a flow, such as a step of loading. */
public final class Tick {
    public final String name;

    public Tick(String name) {
        this.name = name;
    }
}

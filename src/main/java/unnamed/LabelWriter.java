package unnamed;

/** Takes labels written to it. */
public interface LabelWriter {
    void write(String label);
}

package unnamed;

/** Has a label. */
public interface LabelProvider {
    String getLabel();
}

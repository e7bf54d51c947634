package unnamed;

/** A component of a ComponentContext; counts itself in the context's stats. */
public abstract class ComponentBase {
    public final StatisticsCounters stats;

    public ComponentBase(ComponentContext context) {
        this.stats = context.stats;
    }
}

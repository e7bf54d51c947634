package unnamed;

/** What the components of one context share: their counters. */
public final class ComponentContext {
    public final StatisticsCounters stats = new StatisticsCounters();
}

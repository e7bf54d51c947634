package unnamed;

/** How many components were created and how many of them initialized. */
public final class StatisticsCounters {
    public int createdCount;
    public int initializedCount;
}

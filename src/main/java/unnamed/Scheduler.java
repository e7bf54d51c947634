package unnamed;

/** Schedules work by its clock. */
public interface Scheduler {
    Object getClock();
}

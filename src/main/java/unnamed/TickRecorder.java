package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Keeps the ticks of a flow in order, each with its time and extra values. */
public final class TickRecorder {
    /** One recorded tick. */
    public static final class Entry {
        public final Tick tick;
        public final long time;
        public final List<String> extras;

        Entry(Tick tick, long time, List<String> extras) {
            this.tick = tick;
            this.time = time;
            this.extras = extras;
        }
    }

    public final List<Entry> entries = new ArrayList<>();

    public synchronized void record(Tick tick, long time, String... extras) {
        entries.add(new Entry(tick, time, Arrays.asList(extras)));
    }
}

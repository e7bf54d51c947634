/*
 * Holds a last timestamp, a count and three more long values, each paired with its own lock
 * object. Accessors copy the value inside that lock. The timestamp accessors and the second and
 * third value getters also hold the instance monitor, while the count accessors use only their
 * lock.
 */
package unnamed;

public final class TimestampHolder {
    public long lastTimestamp = 0L;

    public int count = 0;

    public long firstValue = 0L;

    public long secondValue = 0L;

    public long thirdValue = 0L;

    /**
     * Each lock guards only the field it is named after, so reads and writes of different fields
     * never wait on each other's lock.
     */
    public final Object lastTimestampLock;

    public final Object countLock;

    public final Object firstValueLock;

    public final Object secondValueLock;

    public final Object thirdValueLock;

    public final synchronized void setLastTimestamp(long timestamp) {
        synchronized (lastTimestampLock) {
            lastTimestamp = timestamp;
        }
    }

    public final synchronized long getLastTimestamp() {
        long j;
        synchronized (lastTimestampLock) {
            j = lastTimestamp;
        }
        return j;
    }

    public final void setCount(int count) {
        synchronized (countLock) {
            this.count = count;
        }
    }

    public final int getCount() {
        int countCopy;
        synchronized (countLock) {
            countCopy = count;
        }
        return countCopy;
    }

    public final synchronized long getSecondValue() {
        long j;
        synchronized (secondValueLock) {
            j = secondValue;
        }
        return j;
    }

    public final synchronized long getThirdValue() {
        long j;
        synchronized (thirdValueLock) {
            j = thirdValue;
        }
        return j;
    }

    {
        // The initializer runs before the constructor body, so every lock is non-null before any
        // accessor can use it.
        lastTimestampLock = new Object();
        countLock = new Object();
        firstValueLock = new Object();
        secondValueLock = new Object();
        thirdValueLock = new Object();
    }

}

package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of a PCM processor. Use: setInputFormat, start, queueInput and getOutput until the input
 * ends, queueEndOfStream, getOutput until isEnded; start again for a new stream; stop at the end.
 * Subclasses handle the input in queueInput and write their output into allocateOutput's buffer.
 */
public abstract class PcmProcessorBase {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** The input format of the current stream, set at start. */
    public PcmFormat format = PcmFormat.NONE;
    private PcmFormat pendingFormat = PcmFormat.NONE;
    private ByteBuffer buffer = EMPTY_BUFFER;
    private ByteBuffer outputBuffer = EMPTY_BUFFER;
    private boolean inputEnded;

    /** Takes the input format for the next start; gives the output format, NONE when inactive. */
    public final PcmFormat setInputFormat(PcmFormat inputFormat) throws UnhandledFormatException {
        pendingFormat = inputFormat;
        return configure(inputFormat);
    }

    /** Starts a new stream in the last set input format; output not yet read is dropped. */
    public final void start() {
        format = pendingFormat;
        outputBuffer = EMPTY_BUFFER;
        inputEnded = false;
        reset();
    }

    public final void queueEndOfStream() {
        inputEnded = true;
        flush();
    }

    /** Back to the unconfigured state; resources are released. */
    public final void stop() {
        start();
        buffer = EMPTY_BUFFER;
        format = pendingFormat = PcmFormat.NONE;
        release();
    }

    /** The output so far (empty if none); each output is given once. */
    public ByteBuffer getOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY_BUFFER;
        return output;
    }

    /** True once the input has ended and all output has been read. */
    public boolean isEnded() {
        return inputEnded && outputBuffer == EMPTY_BUFFER;
    }

    /** The output buffer, cleared, with room for at least size bytes; it becomes the next output. */
    protected final ByteBuffer allocateOutput(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    /** Takes input from the buffer's position to its limit. */
    public abstract void queueInput(ByteBuffer inputBuffer);

    /** Checks the input format; gives the output format, NONE if the processor changes nothing. */
    public abstract PcmFormat configure(PcmFormat inputFormat) throws UnhandledFormatException;

    /** The duration of a stream of the given input duration after processing. */
    public long trimmedDuration(long totalDurationUs) {
        return totalDurationUs;
    }

    /** Called at the end of the input. */
    public void flush() {
    }

    /** Called at start, after the new input format has taken effect. */
    public void reset() {
    }

    /** Called at stop. */
    public void release() {
    }
}

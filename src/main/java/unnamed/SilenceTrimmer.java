/*
 * Removes padFrames of audio from the start of a PCM stream and holds back the latest tailFrames
 * in buffer while input keeps arriving. queueInput first skips the pending start bytes, then emits
 * only what overflows the held-back buffer. getOutput releases the held bytes once the base
 * processor has ended. configure marks the format as changed, the next reset resizes the buffer
 * and the skip count from it, and flush then discards held bytes as trimmed frames.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SilenceTrimmer extends PcmProcessorBase {
    public int bufferedBytes;
    public byte[] buffer;

    public int padFrames;

    public int tailFrames;

    public boolean reconfigurePending;

    public int pendingSkipBytes;

    public long trimmedFrameCount;

    @Override
    public final ByteBuffer getOutput() {
        // Until the stream ends, held bytes stay in buffer; after it ends they are copied into a
        // new output buffer and the count is cleared.
        if (!super.isEnded() || (bufferedBytes <= 0)) {
            return super.getOutput();
        }
        allocateOutput(bufferedBytes).put(buffer, 0, bufferedBytes).flip();
        bufferedBytes = 0;
        return super.getOutput();
    }

    @Override
    public final long trimmedDuration(long totalDurationUs) {
        // Subtracts the duration of all pad and tail frames at the format's sample rate, floored
        // at zero. For example, a 1,000,000 us total with 30,000 us of silence gives 970,000.
        long silenceDurationUs = MediaUtil.framesToDurationUs(format.sampleRate, tailFrames + padFrames);
        return Math.max(0, totalDurationUs - silenceDurationUs);
    }

    @Override
    public final boolean isEnded() {
        // Not ended while held bytes remain, so the caller keeps draining through getOutput.
        return super.isEnded() && (bufferedBytes == 0);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }

        // pendingSkipBytes counts bytes still to skip, while trimmedFrameCount grows by the number of
        // frames skipped.
        int skipBytes = Math.min(remaining, pendingSkipBytes);
        trimmedFrameCount += skipBytes / format.bytesPerFrame;
        pendingSkipBytes -= skipBytes;
        inputBuffer.position(position + skipBytes);

        // While the start skip is unfinished, the whole input is consumed and nothing is output.
        if (pendingSkipBytes > 0) {
            return;
        }

        int remainingBytes = remaining - skipBytes;

        // Only bytes beyond what the held-back tail buffer can take are emitted.
        int outputSize = bufferedBytes + remainingBytes - buffer.length;
        // Example: 4-byte frames and tailFrames 2 give an 8-byte buffer. With 8 bytes held and 12
        // new, outputSize is 12, so all 8 held bytes and the first 4 new bytes are emitted, and
        // the last 8 new bytes become the held tail.
        ByteBuffer outputBuffer = allocateOutput(outputSize);
        int bufferCopyBytes = Math.max(0, Math.min(outputSize, bufferedBytes));
        outputBuffer.put(buffer, 0, bufferCopyBytes);

        int inputCopyBytes = Math.max(0, Math.min(outputSize - bufferCopyBytes, remainingBytes));
        // The limit is narrowed so put copies only inputCopyBytes, then restored so the rest can
        // be read into buffer.
        inputBuffer.limit(inputBuffer.position() + inputCopyBytes);
        outputBuffer.put(inputBuffer);
        inputBuffer.limit(limit);

        remainingBytes -= inputCopyBytes;
        bufferedBytes -= bufferCopyBytes;
        // Held bytes that were not emitted move to the front before the new tail is appended after
        // them.
        System.arraycopy(buffer, bufferCopyBytes, buffer, 0, bufferedBytes);
        inputBuffer.get(buffer, bufferedBytes, remainingBytes);
        bufferedBytes += remainingBytes;
        outputBuffer.flip();
    }

    @Override
    public final PcmFormat configure(PcmFormat inputFormat) throws UnhandledFormatException {
        if (!MediaUtil.isSupportedEncoding(inputFormat.encoding)) {
            throw new UnhandledFormatException("Unhandled input format:", inputFormat);
        }
        reconfigurePending = true;
        return (padFrames == 0 && tailFrames == 0) ? PcmFormat.NONE : inputFormat;
    }

    @Override
    public final void flush() {
        if (reconfigurePending) {
            if (bufferedBytes > 0) {
                // Held bytes dropped by a flush are counted into trimmedFrameCount as frames.
                trimmedFrameCount += bufferedBytes / format.bytesPerFrame;
            }
            bufferedBytes = 0;
        }
    }

    @Override
    public final void reset() {
        // Buffer and skip sizes are recomputed only after configure, from the format in effect at
        // that point.
        if (reconfigurePending) {
            reconfigurePending = false;
            buffer = new byte[tailFrames * format.bytesPerFrame];
            pendingSkipBytes = padFrames * format.bytesPerFrame;
        }
        bufferedBytes = 0;
    }

    @Override
    public final void release() {
        buffer = MediaUtil.EMPTY_BYTE_ARRAY;
    }
}

/*
 * Runs ten mono 16-bit frames, bytes 0 to 19, through a trimmer that drops padFrames at the start
 * and holds tailFrames back until end of stream, checking what comes out, the trimmed frame count
 * and the reported duration.
 */
package unnamed;

import static org.junit.Assert.*;

import android.media.AudioFormat;

import java.nio.ByteBuffer;

import org.junit.Test;

public class SilenceTrimmerTest {
    /**
     * At 16 bits and one channel each frame is 2 bytes.
     */
    private static final PcmFormat MONO_16 = new PcmFormat(1000, 1, AudioFormat.ENCODING_PCM_16BIT);

    private static SilenceTrimmer started() throws Exception {
        SilenceTrimmer trimmer = new SilenceTrimmer();
        trimmer.padFrames = 2;
        trimmer.tailFrames = 3;
        assertSame(MONO_16, trimmer.setInputFormat(MONO_16));
        trimmer.start();
        byte[] input = new byte[20];
        for (int i = 0; i < input.length; i++) input[i] = (byte) i;
        trimmer.queueInput(ByteBuffer.wrap(input));
        return trimmer;
    }

    private static byte[] read(ByteBuffer output) {
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        return bytes;
    }

    @Test
    public void skipsPadAndEmitsHeldTailAtEnd() throws Exception {
        SilenceTrimmer trimmer = started();
        // A pad of 2 frames drops bytes 0-3 and a tail of 3 frames holds back 14-19, so bytes 4-13
        // pass.
        assertArrayEquals(new byte[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13}, read(trimmer.getOutput()));
        assertEquals(0, trimmer.getOutput().remaining());
        trimmer.queueEndOfStream();
        // The stream counts as ended only once the held tail has been read.
        assertFalse(trimmer.isEnded());
        assertArrayEquals(new byte[] {14, 15, 16, 17, 18, 19}, read(trimmer.getOutput()));
        assertTrue(trimmer.isEnded());
        assertEquals(2, trimmer.trimmedFrameCount);
        assertEquals(5000, trimmer.trimmedDuration(10000));
        assertEquals(0, trimmer.trimmedDuration(3000));
    }

    @Test
    public void tailDroppedAtEndAfterReconfigureAndFormatRules() throws Exception {
        SilenceTrimmer trimmer = started();
        // Setting the format again mid-stream makes the held tail drop at the end: only the 10
        // earlier bytes remain, and 2 pad plus 3 tail frames count as trimmed.
        trimmer.setInputFormat(MONO_16);
        trimmer.queueEndOfStream();
        assertEquals(10, trimmer.getOutput().remaining());
        assertTrue(trimmer.isEnded());
        assertEquals(5, trimmer.trimmedFrameCount);

        trimmer.padFrames = 0;
        trimmer.tailFrames = 0;
        // With nothing to trim, the trimmer reports NONE instead of echoing the format.
        assertSame(PcmFormat.NONE, trimmer.setInputFormat(MONO_16));
        // A non-PCM encoding is refused.
        assertThrows(UnhandledFormatException.class,
                () -> trimmer.setInputFormat(new PcmFormat(1000, 2, AudioFormat.ENCODING_AC3)));
    }
}

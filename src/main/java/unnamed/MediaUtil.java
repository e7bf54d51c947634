package unnamed;

import android.media.AudioFormat;

/** Helpers for PCM media. */
public final class MediaUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MediaUtil() {
    }

    /** The duration in microseconds of the given number of frames at the sample rate. */
    public static long framesToDurationUs(int sampleRate, long frames) {
        return frames * 1_000_000L / sampleRate;
    }

    /** Bytes of one sample of a linear PCM encoding; -1 for any other encoding. */
    public static int bytesPerSample(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
                return 2;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return 3;
            case AudioFormat.ENCODING_PCM_32BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            default:
                return -1;
        }
    }

    /** Whether the processors can handle the encoding: linear PCM only. */
    public static boolean isSupportedEncoding(int encoding) {
        return bytesPerSample(encoding) > 0;
    }
}

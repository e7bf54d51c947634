package unnamed;

/** The format of a PCM stream: sample rate, channels and encoding (an AudioFormat.ENCODING_* value). */
public final class PcmFormat {
    /** No format: a processor that gives it for its output is left out of the chain. */
    public static final PcmFormat NONE = new PcmFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    /** Bytes of one sample for every channel; -1 for an encoding that is not linear PCM. */
    public final int bytesPerFrame;

    public PcmFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        int bytesPerSample = MediaUtil.bytesPerSample(encoding);
        this.bytesPerFrame = bytesPerSample > 0 ? bytesPerSample * channelCount : -1;
    }

    @Override
    public String toString() {
        return "PcmFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}

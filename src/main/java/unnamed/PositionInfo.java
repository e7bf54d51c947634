/*
 * Immutable snapshot of a playback position: window and period identity and index, the media item,
 * position and content position in milliseconds, and ad group and ad indices. The constructor
 * rejects negative window or period indices. equals and hashCode cover all nine fields, so equal
 * snapshots hash alike. toString prints the indices and position, and adds the content position
 * and ad indices only when adGroupIndex is not -1.
 */
package unnamed;

import java.util.Objects;

public final class PositionInfo
{
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long contentPositionMs;
    public final MediaItem mediaItem;
    public final int periodIndex;
    public final Object periodUid;
    public final long positionMs;
    public final int windowIndex;
    public final Object windowUid;
    
    static {
        final String summary = DeviceInfo.summary;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
        Integer.toString(5, 36);
        Integer.toString(6, 36);
    }
    
    public PositionInfo(final Object windowUid, final int windowIndex, final MediaItem mediaItem, final Object periodUid, final int periodIndex, final long positionMs, final long contentPositionMs, final int adGroupIndex, final int adIndexInAdGroup) {
        // Only these two indices are validated; the ad indices are unchecked, and toString reads
        // adGroupIndex -1 as no ad playing.
        AppUtils.checkArgument(windowIndex >= 0);
        AppUtils.checkArgument(periodIndex >= 0);
        this.windowUid = windowUid;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Exact class match instead of instanceof; because the class is final, the two agree
            // for any non-null argument.
            if (PositionInfo.class != o.getClass()) {
                return false;
            }
            final PositionInfo positionInfo = (PositionInfo)o;
            // All nine fields must match; the three reference fields go through Objects.equals, so
            // two nulls count as equal.
            if (this.windowIndex != positionInfo.windowIndex || this.periodIndex != positionInfo.periodIndex || this.positionMs != positionInfo.positionMs || this.contentPositionMs != positionInfo.contentPositionMs || this.adGroupIndex != positionInfo.adGroupIndex || this.adIndexInAdGroup != positionInfo.adIndexInAdGroup || !Objects.equals(this.mediaItem, positionInfo.mediaItem) || !Objects.equals(this.windowUid, positionInfo.windowUid) || !Objects.equals(this.periodUid, positionInfo.periodUid)) {
                b = false;
            }
            return b;
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always get the same
        // hash code.
        return Objects.hash(this.windowUid, this.windowIndex, this.mediaItem, this.periodUid, this.periodIndex, this.positionMs, this.contentPositionMs, this.adGroupIndex, this.adIndexInAdGroup);
    }
    
    @Override
    public String toString() {
        final int windowIndex = this.windowIndex;
        final int periodIndex = this.periodIndex;
        final long positionMs = this.positionMs;
        // The capacity is only a size hint: the label lengths plus the decimal lengths of the
        // three numbers. StringBuilder grows if the hint is short.
        final StringBuilder sb = new StringBuilder(String.valueOf(windowIndex).length() + 19 + String.valueOf(periodIndex).length() + 6 + String.valueOf(positionMs).length());
        StringFormatter.appendPair(sb, "mediaItem=", windowIndex, ", period=", periodIndex);
        sb.append(", pos=");
        sb.append(positionMs);
        final String string = sb.toString();
        final int adGroupIndex = this.adGroupIndex;
        // -1 marks content playback, so the summary stops at the position; any other value appends
        // the content position and the ad group and ad indices.
        if (adGroupIndex == -1) {
            return string;
        }
        final StringBuilder sb2 = new StringBuilder(string.length() + 13 + String.valueOf(this.contentPositionMs).length() + 10 + String.valueOf(adGroupIndex).length() + 5 + String.valueOf(this.adIndexInAdGroup).length());
        sb2.append(string);
        sb2.append(", contentPos=");
        sb2.append(this.contentPositionMs);
        return StringFormatter.appendPair(sb2, ", adGroup=", adGroupIndex, ", ad=", this.adIndexInAdGroup);
    }
}

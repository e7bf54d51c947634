/*
 * Immutable value pairing an org id with a list of items, whose equality, hash and text form are
 * all built from both fields.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends BaseFilesPayload
{
    public final List items;
    public final String orgId;

    public FilesPayload(final String orgId, final List items) {
        this.items = items;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Two payloads are equal only when their items lists are equal and their org ids are both
        // null or equal by equals; the identity check above short-circuits first.
        if (o instanceof BaseFilesPayload) {
            final FilesPayload filesPayload = (FilesPayload)o;
            final List items = filesPayload.items;
            if (this.items.equals(items)) {
                final String orgId = filesPayload.orgId;
                final String orgId2 = this.orgId;
                if ((orgId2 == null) ? (orgId == null) : orgId2.equals(orgId)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The items hash is XORed with a fixed constant and multiplied by 1000003, then XORed with
        // the org id hash, which counts as 0 when the org id is null.
        return (this.items.hashCode() ^ 0xF4243) * 1000003 ^ ((this.orgId == null) ? 0 : this.orgId.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("FilesPayload{files=");
        sb.append(this.items);
        sb.append(", orgId=");

		return StringFormatter.build(sb, this.orgId, "}");
    }
}

/*
 * Immutable pair of rollout id and variant id with value equality, a matching hash and a readable
 * string form.
 */
package unnamed;

public final class RolloutVariant extends AbstractRolloutVariant
{
    public final String rolloutId;
    public final String variantId;
    
    public RolloutVariant(final String rolloutId, final String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Both ids must be non-null, because equals and hashCode call methods on them.
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractRolloutVariant) {
            final RolloutVariant rolloutVariant = (RolloutVariant)o;
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // 0xF4243 equals 1000003, so the first id's hash is xored with the multiplier, multiplied
        // by it, then xored with the second id's hash; pairs that are equal give equal hashes.
        return (this.rolloutId.hashCode() ^ 0xF4243) * 1000003 ^ this.variantId.hashCode();
    }
    
    @Override
    public final String toString() {
        return StringFormatter.build(new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId="), this.variantId, "}");
    }
}

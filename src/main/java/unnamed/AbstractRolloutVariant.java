package unnamed;

/** Base of the rollout variants. */
public abstract class AbstractRolloutVariant {
}

/*
 * Builds a message by editing a mutable copy of an immutable default instance. buildPartial
 * freezes that copy in place and returns it, and build also rejects the result if it is not
 * initialized. ensureMutable swaps a frozen instance for a fresh mutable one merged from it, so it
 * must run before further edits.
 */
package unnamed;

public abstract class MessageBuilder implements Cloneable {

    public final MessageBase defaultInstance;
    public MessageBase instance;

    /**
     * Throw null raises NullPointerException, so a mutable default instance aborts construction
     * after the error is logged.
     */
    public MessageBuilder(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            AppLog.error("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    public final MessageBase build() {
        MessageBase result = buildPartial();
        if (!MessageBase.isInitialized(result, true)) {
            throw new NotInitializedException();
        }
        return result;
    }

    public final MessageBase buildPartial() {
        if (!instance.isMutable()) {
            return instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(instance.getClass()).makeImmutable(instance);
        instance.makeImmutable();
        return instance;
    }

    public final void ensureMutable() {
        if (!instance.isMutable()) {
            MessageBase newInstance = defaultInstance.newMutableInstance();
            MessageBase oldInstance = instance;
            SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).mergeFrom(newInstance, oldInstance);
            instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        // The clone receives the frozen instance itself, shared with this builder, so each side
        // must go through ensureMutable before editing it.
        MessageBuilder clone = defaultInstance.createBuilder();
        clone.instance = buildPartial();
        return clone;
    }
}

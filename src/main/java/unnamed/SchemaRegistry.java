package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One schema per message class, made when first asked for. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final Map<Class<?>, MessageSchema> schemas = new ConcurrentHashMap<>();

    private SchemaRegistry() {
    }

    public MessageSchema schemaFor(Class<?> type) {
        return schemas.computeIfAbsent(type, MessageSchema::new);
    }
}

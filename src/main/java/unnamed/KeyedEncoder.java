/*
 * Handler that forwards the stored key, not the incoming target, together with the same params map
 * to the wrapped encoder.
 */
package unnamed;

import java.util.Map;

public final class KeyedEncoder implements MessageHandler {
   public final EngineHolder key;
   public final MessageHandler encoder;

   public KeyedEncoder(EngineHolder key, MessageHandler encoder) {
      this.key = key;
      this.encoder = encoder;
   }

   @Override
   public final void handle(Object target, Map params) {
      Engine engine = (Engine)target;
      this.encoder.handle(this.key, params);
   }
}

/*
 * Message type holding only a bit field and retained unknown bytes, tied into MessageBase through
 * a default instance registered at class load. The static factories delegate to that shared
 * instance. dynamicMethod answers the base class's requests by ordinal.
 */
package unnamed;

import java.util.Objects;

public final class EventPayload extends MessageBase {
   /**
    * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
    * other threads.
    */
   private static volatile Parser parser;
   private static final EventPayload defaultInstance;
   private int bitField0;
   private ByteSequence unknownFields = ByteSequence.EMPTY;

   static {
      // Runs once at class load, so the default instance is registered before any parse or builder
      // call asks for it.
      EventPayload instance;
      defaultInstance = instance = new EventPayload();
      MessageBase.registerDefaultInstance(EventPayload.class, instance);
   }

   public static EventPayload parseFrom(ByteSequence bytes, ExtensionLookup extensions) {
      return (EventPayload)MessageBase.parseFrom(defaultInstance, bytes, extensions);
   }

   public static EventPayloadBuilder newBuilder() {
      return (EventPayloadBuilder)defaultInstance.createBuilder();
   }

   public static Parser getParser() {
      return defaultInstance.getParserForType();
   }

   public final void setUnknownFields(ByteSequence value) {
      // Rejects null with NullPointerException, so to clear the value pass ByteSequence.EMPTY, the
      // field's initial value.
      Objects.requireNonNull(value);
      this.unknownFields = value;
   }

   @Override
   public final Object dynamicMethod(int method, MessageBase argument) {
      // Ordinal 0 returns the initialized flag as byte 1, 2 schema info, 3 a new instance, 4 a
      // builder, 5 the default instance and 6 the parser. Ordinal 1 and any other value reach
      // throw null, which raises NullPointerException.
      int caseNumber = StringFormatter.toMethodOrdinal(method);
      if(caseNumber != 0) {
         if(caseNumber != 2) {
            if(caseNumber != 3) {
               if(caseNumber != 4) {
                  if(caseNumber != 5) {
                     if(caseNumber != 6) {
                        throw null;
                     } else {
                        Parser result = parser;
                        if(result == null) {
                           // Lazily create the shared parser under the class lock
                           synchronized(EventPayload.class) {
                              // Read again under the lock so a parser made meanwhile by another
                              // thread is reused rather than replaced.
                              result = parser;
                              if(result == null) {
                                 result = new ReflectionParser(defaultInstance);
                                 parser = result;
                              }
                           }

                           return result;
                        } else {
                           return result;
                        }
                     }
                  } else {
                     return defaultInstance;
                  }
               } else {
                  return new EventPayloadBuilder(defaultInstance);
               }
            } else {
               return new EventPayload();
            }
         } else {
            Object[] objects = new Object[]{"", ""};
            return new RawMessageInfo(defaultInstance, "", objects);
         }
      } else {
         byte initialized = 1;
         return Byte.valueOf(initialized);
      }
   }

   public final int getBitField0() {
      return this.bitField0;
   }

   public final ByteSequence getUnknownFields() {
      return this.unknownFields;
   }
}

/*
 * A reflection-based codec for one message class. The constructor caches the instance fields once,
 * and makeImmutable and both mergeFrom methods walk that cached array through the get and set
 * helpers. Byte parsing runs a Reader over a slice of the array and sends each tag to read. An
 * unknown number or a mismatched wire type instead copies the raw entry into a buffer, which is
 * appended to the unknownFields slot at the end. Nested messages recurse through SchemaRegistry,
 * and lists are swapped for a modifiable copy whenever they report that they cannot be changed.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads, merges and freezes the messages of one class through their own fields. The
 * schema strings of the messages are blank, so the fields stand in for them: each instance field,
 * in declaration order, is field number 1, 2, 3... on the wire. Ints and longs are varints;
 * strings, byte strings, messages and int lists (packed) are length-delimited; a message list is
 * one length-delimited entry per item, and its items parse back as byte strings (the item class
 * is not known). A field named unknownFields keeps the fields a parse does not know; a message
 * without one skips them.
 */
public final class MessageSchema {
    /**
     * Holds the non-static, non-synthetic fields other than unknownFields, in the order
     * getDeclaredFields returns them; index i carries field number i + 1.
     */
    private final Field[] fields;
    /**
     * Null when the class declares no field named unknownFields; every unknown-field step checks
     * this first.
     */
    private final Field unknownFields;

    MessageSchema(Class<?> type) {
        List<Field> list = new ArrayList<>();
        Field unknown = null;
        for (Field field : type.getDeclaredFields()) {
            // Statics, such as a default instance, and synthetic fields get no field number, so
            // they do not shift the numbering of the data fields.
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            // Made accessible once here so that get and set can reach private fields.
            field.setAccessible(true);
            if (field.getName().equals("unknownFields")) {
                unknown = field;
            } else {
                list.add(field);
            }
        }
        fields = list.toArray(new Field[0]);
        unknownFields = unknown;
    }

    /** Freezes the lists and the messages the message holds. */
    public void makeImmutable(MessageBase message) {
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof RepeatedList) {
                ((RepeatedList<?>) value).makeImmutable();
            } else if (value instanceof MessageBase && ((MessageBase) value).isMutable()) {
                // Freezes depth-first: the nested message's own schema freezes its contents before
                // the message itself is marked immutable, and an already immutable message is not
                // walked again.
                SchemaRegistry.INSTANCE.schemaFor(value.getClass()).makeImmutable((MessageBase) value);
                ((MessageBase) value).makeImmutable();
            }
        }
    }

    /** Copies each field that holds a value in from; a list gets from's items added. */
    public void mergeFrom(MessageBase to, MessageBase from) {
        // Scalars follow last-writer-wins: a non-default value in from overwrites to, while zero,
        // an empty string, empty bytes or null in from leave to's value as it is. A nested message
        // value is set by reference.
        for (Field field : fields) {
            Object value = get(field, from);
            if (value instanceof RepeatedList) {
                if (!((RepeatedList<?>) value).isEmpty()) {
                    // Takes to's list, or a modifiable copy if it is frozen, and stores it back.
                    // Example: to holds a frozen [1, 2] and from holds [3], so to ends up with a
                    // new list [1, 2, 3].
                    RepeatedList<Object> list = mutable(field, to);
                    list.addAll((RepeatedList<?>) value);
                    set(field, to, list);
                }
            } else if (!isDefault(value)) {
                set(field, to, value);
            }
        }
        if (unknownFields != null) {
            // From's unknown bytes go after to's own, keeping both in order.
            appendUnknown(to, ((ByteSequence) get(unknownFields, from)).toByteArray());
        }
    }

    /** Parses data[offset, end) into the message. */
    public void mergeFrom(MessageBase message, byte[] data, int offset, int end) throws InvalidMessageException {
        // The Reader is bounded by end rather than data.length, so a nested call parses only its
        // own slice.
        Reader in = new Reader(data, offset, end);
        // Collects the raw bytes, tag included, of every entry this schema cannot place.
        ByteArrayOutputStream unknown = new ByteArrayOutputStream();
        while (in.pos < end) {
            int start = in.pos;
            long tag = in.varint();
            // The field number sits above the low three bits and the wire type in them. Example:
            // tag 18 gives number 2 and wire type 2.
            long number = tag >>> 3;
            int wire = (int) tag & 7;
            if (number == 0) {
                throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
            }
            // Numbers past the field count map to no field. Example: with three fields, number 4
            // is skipped as unknown.
            Field field = number <= fields.length ? fields[(int) number - 1] : null;
            // A known number with an unexpected wire type, such as an int field sent as wire type
            // 2, is also treated as unknown.
            if (field != null && wire == wireType(field.getType())) {
                read(field, message, in);
            } else {
                in.skip(wire);
                // Because skip has advanced past the value, data[start, pos) is the whole entry,
                // which is kept byte for byte.
                unknown.write(data, start, in.pos - start);
            }
        }
        // Without an unknownFields slot, the collected entries are dropped.
        if (unknownFields != null) {
            appendUnknown(message, unknown.toByteArray());
        }
    }

    /**
     * Dispatches on the field's Java type. Ints and longs are one varint each. Every other type
     * starts with a length, and in.pos is moved past the payload before branching, so the outer
     * loop resumes after it whatever the branch does.
     */
    private void read(Field field, MessageBase message, Reader in) throws InvalidMessageException {
        Class<?> type = field.getType();
        if (type == int.class) {
            set(field, message, (int) in.varint());
            return;
        }
        if (type == long.class) {
            set(field, message, in.varint());
            return;
        }
        int length = in.length();
        int start = in.pos;
        in.pos += length;
        if (type == String.class) {
            set(field, message, new String(in.data, start, length, StandardCharsets.UTF_8));
        } else if (type == ByteSequence.class) {
            set(field, message, ByteSequence.copyFrom(in.data, start, length));
        } else if (RepeatedIntList.class.isAssignableFrom(type)) {
            RepeatedList<Object> list = mutable(field, message);
            // A second Reader spans exactly the payload, so an empty payload adds nothing.
            // Example: payload 01 96 01 adds 1 and 150.
            Reader packed = new Reader(in.data, start, in.pos);
            while (packed.pos < packed.end) {
                list.add((int) packed.varint());
            }
            set(field, message, list);
        } else if (RepeatedList.class.isAssignableFrom(type)) {
            // Each occurrence adds one raw byte-string item, so repeated entries for the same
            // number accumulate.
            RepeatedList<Object> list = mutable(field, message);
            list.add(ByteSequence.copyFrom(in.data, start, length));
            set(field, message, list);
        } else {
            // Any other type is taken as a message class: a fresh mutable instance is filled by
            // that class's own schema over just the payload, then replaces the field's value.
            MessageBase item = MessageBase.getDefaultInstance(type).newMutableInstance();
            SchemaRegistry.INSTANCE.schemaFor(type).mergeFrom(item, in.data, start, in.pos);
            set(field, message, item);
        }
    }

    private static int wireType(Class<?> type) {
        // 0 is varint and 2 is length-delimited, so wire types 1 and 5 never match a field and
        // always go to skip.
        return type == int.class || type == long.class ? 0 : 2;
    }

    private static boolean isDefault(Object value) {
        // Number covers the boxed ints and longs that get returns.
        return value == null
                || value instanceof Number && ((Number) value).longValue() == 0
                || value instanceof String && ((String) value).isEmpty()
                || value instanceof ByteSequence && ((ByteSequence) value).size() == 0
                || value instanceof RepeatedList && ((RepeatedList<?>) value).isEmpty();
    }

    private void appendUnknown(MessageBase message, byte[] bytes) {
        // An empty input leaves the slot's existing object untouched.
        if (bytes.length == 0) {
            return;
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        // The existing unknown bytes come first and the new ones follow, in a fresh ByteSequence.
        all.writeBytes(((ByteSequence) get(unknownFields, message)).toByteArray());
        all.writeBytes(bytes);
        set(unknownFields, message, ByteSequence.copyFrom(all.toByteArray(), 0, all.size()));
    }

    @SuppressWarnings("unchecked")
    private static RepeatedList<Object> mutable(Field field, MessageBase message) {
        // The unchecked cast holds because callers reach this only for fields whose value is a
        // RepeatedList.
        RepeatedList<Object> list = (RepeatedList<Object>) get(field, message);
        return list.isModifiable() ? list : list.mutableCopy();
    }

    private static Object get(Field field, MessageBase message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, MessageBase message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads varints and lengths from data[pos, end). */
    private static final class Reader {
        final byte[] data;
        final int end;
        int pos;

        Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        /**
         * Reads base-128, lowest group first. Each byte adds its low seven bits at the next shift,
         * and a byte with the top bit clear, non-negative as a Java byte, ends the value. Example:
         * AC 02 gives 44 + (2 << 7) = 300. A tenth byte that still has the top bit set is
         * rejected.
         */
        long varint() throws InvalidMessageException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte b = data[pos++];
                value |= (long) (b & 0x7F) << shift;
                if (b >= 0) {
                    return value;
                }
            }
            throw new InvalidMessageException("Protocol message contained a malformed varint.");
        }

        int length() throws InvalidMessageException {
            long length = varint();
            // A negative length, from a varint above Long.MAX_VALUE, or one longer than the bytes
            // left is rejected, so the int cast below cannot truncate.
            if (length < 0 || length > end - pos) {
                throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
            }
            return (int) length;
        }

        void skip(int wire) throws InvalidMessageException {
            // Wire 0 drops a varint, 1 and 5 step over 8 or 4 fixed bytes, and 2 steps over a
            // length-checked payload; 3, 4, 6 and 7 throw.
            switch (wire) {
                case 0:
                    varint();
                    return;
                case 1:
                case 5:
                    int size = wire == 1 ? 8 : 4;
                    if (size > end - pos) {
                        throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly.");
                    }
                    pos += size;
                    return;
                case 2:
                    int length = length();
                    pos += length;
                    return;
                default:
                    throw new InvalidMessageException("Protocol message had an invalid wire type.");
            }
        }
    }
}

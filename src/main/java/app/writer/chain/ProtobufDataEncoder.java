/*
 * Writes values as protobuf wire-format bytes to output and implements EncoderContext, so the
 * message encoders it calls can write fields back through put and putLong. encodeField picks the
 * wire form from the value's runtime type: strings and byte arrays are length-delimited, doubles
 * and floats are fixed little-endian, and other numbers, booleans and enums become varints.
 * Collections become repeated fields, maps become entry messages, and other objects are written by
 * registered encoders or the fallback. encodeNested temporarily replaces output to measure a
 * nested message first. Each field key is the annotation tag shifted left three bits, OR the wire
 * type.
 */
package app.writer.chain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import encoding.EncoderContext;
import encoding.EncoderException;
import encoding.FieldSpec;
import encoding.MessageEncoder;
import encoding.ScalarEncoder;
import encoding.TypeEncoder;
import util.BodyHandler;
import util.MapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements EncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldSpec KEY_DESCRIPTOR;
    public static final FieldSpec VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    /**
     * One context reused for every value-encoder call; encodeField overwrites its encoded, field
     * and skipDefault before each use.
     */
    public final ValueContext context = new ValueContext(this);
    public final MessageEncoder fallbackEncoder;
    /**
     * Looked up by exact class, so subclasses of a registered type do not match.
     */
    public final Map objectEncoders;
    /**
     * Not final: encodeNested points it at a counting stream while measuring.
     */
    public OutputStream output;
    public final Map valueEncoders;

    static {
        // Map entries write the key as field 1 and the value as field 2, the standard protobuf
        // map-entry layout.
        KEY_DESCRIPTOR = new FieldSpec("key", BodyHandler.wrap(MapFactory.of(ProtobufField.class, new ProtobufFieldImpl(1))));
        VALUE_DESCRIPTOR = new FieldSpec("value", BodyHandler.wrap(MapFactory.of(ProtobufField.class, new ProtobufFieldImpl(2))));
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    /**
     * Reads the tag from the field's ProtobufField entry, which must be a ProtobufFieldImpl; a
     * field without one raises EncoderException.
     */
    public static int getTag(FieldSpec fieldSpec) {
        ProtobufField protobufField = (ProtobufField) (Annotation) fieldSpec.properties.get(ProtobufField.class);
        if (protobufField == null) {
            throw new EncoderException("Field has no @Protobuf config");
        }
        return ((ProtobufFieldImpl) protobufField).tag;
    }

    /**
     * Zero is always skipped. Otherwise it writes key tag << 3 (wire type 0) and the value; tag 3
     * with 300 gives 0x18, 0xAC, 0x02.
     */
    @Override
    @NonNull
    public final EncoderContext putLong(@NonNull FieldSpec fieldSpec, long j) throws IOException {
        if (j != 0L) {
            ProtobufField protobufField = (ProtobufField) (Annotation) fieldSpec.properties.get(ProtobufField.class);
            if (protobufField == null) {
                throw new EncoderException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufFieldImpl) protobufField).tag << 3);
            writeVarint64(j);
        }
        return this;
    }

    public final void encodeField(@NonNull FieldSpec fieldSpec, @Nullable Object value, boolean skipDefault) throws IOException {
        // Null is dropped even when skipDefault is false, including null elements of a collection.
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // Length counts UTF-8 bytes, not characters; "é" is one char but writes length 2.
            writeVarint32((getTag(fieldSpec) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.output.write(bytes);
            return;
        }
        // Elements use skipDefault false, so zero and empty items keep their place in a repeated
        // field.
        if (value instanceof Collection) {
            for (Object item : (Collection) value) {
                encodeField(fieldSpec, item, false);
            }
            return;
        }
        if (value instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                encodeNested(MAP_ENTRY_ENCODER, fieldSpec, entry, false);
            }
            return;
        }
        // Checked before Number because Double is a Number; -0.0 equals 0.0, so it is skipped too
        // when skipDefault is set.
        if (value instanceof Double) {
            double d = (Double) value;
            if (!skipDefault || d != 0.0) {
                writeVarint32((getTag(fieldSpec) << 3) | 1);
                this.output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
            }
            return;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (!skipDefault || floatValue != 0.0f) {
                writeVarint32((getTag(fieldSpec) << 3) | 5);
                this.output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
            return;
        }
        // Covers Integer, Long and other Number types; a negative value fills all 64 bits, so -1
        // takes ten bytes.
        if (value instanceof Number) {
            long longValue = ((Number) value).longValue();
            if (!skipDefault || longValue != 0L) {
                ProtobufField protobufField = (ProtobufField) (Annotation) fieldSpec.properties.get(ProtobufField.class);
                if (protobufField == null) {
                    throw new EncoderException("Field has no @Protobuf config");
                }
                writeVarint32(((ProtobufFieldImpl) protobufField).tag << 3);
                writeVarint64(longValue);
            }
            return;
        }
        if (value instanceof Boolean) {
            encodeInt(fieldSpec, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (value instanceof byte[]) {
            byte[] bArr = (byte[]) value;
            if (skipDefault && bArr.length == 0) {
                return;
            }
            writeVarint32((getTag(fieldSpec) << 3) | 2);
            writeVarint32(bArr.length);
            this.output.write(bArr);
            return;
        }
        // Only reached for types not handled above, so a registration for String or Integer is
        // never used.
        Class objectType = value.getClass();
        MessageEncoder objectEncoder = (MessageEncoder) this.objectEncoders.get(objectType);
        if (objectEncoder != null) {
            encodeNested(objectEncoder, fieldSpec, value, skipDefault);
            return;
        }
        Class valueType = value.getClass();
        TypeEncoder valueEncoder = (ScalarEncoder) this.valueEncoders.get(valueType);
        if (valueEncoder != null) {
            ValueContext valueContext = this.context;
            valueContext.encoded = false;
            valueContext.field = fieldSpec;
            valueContext.skipDefault = skipDefault;
            valueEncoder.encode(value, valueContext);
            return;
        }
        // This branch and the Enum branch force skipDefault true, so a value of number 0 is never
        // written, even in a collection.
        if (value instanceof NumberedValue) {
            encodeInt(fieldSpec, ((NumberedValue) value).getNumber(), true);
            return;
        }
        if (value instanceof Enum) {
            encodeInt(fieldSpec, ((Enum) value).ordinal(), true);
            return;
        }
        encodeNested(this.fallbackEncoder, fieldSpec, value, skipDefault);
    }

    /**
     * A negative int goes through writeVarint32 and takes five bytes: -1 writes 0xFF four times,
     * then 0x0F.
     */
    public final void encodeInt(@NonNull FieldSpec fieldSpec, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) (Annotation) fieldSpec.properties.get(ProtobufField.class);
        if (protobufField == null) {
            throw new EncoderException("Field has no @Protobuf config");
        }
        writeVarint32(((ProtobufFieldImpl) protobufField).tag << 3);
        writeVarint32(i);
    }

    // The first pass only counts the encoded bytes, so the length prefix can be written before the real pass.
    public final void encodeNested(MessageEncoder encoder, FieldSpec fieldSpec, Object value, boolean skipDefault) throws IOException {
        // The encoder runs once to count and once to write, so both runs must emit identical
        // bytes; a child d levels deep is encoded 2^d times.
        LengthTrackingStream lengthTrackingStream = new LengthTrackingStream();
        long j;
        try {
            // Restored in finally, so output points back at the real stream even when the encoder
            // throws.
            OutputStream previousOutput = this.output;
            this.output = lengthTrackingStream;
            try {
                encoder.encode(value, this);
            } finally {
                this.output = previousOutput;
            }
            j = lengthTrackingStream.count;
        } catch (Throwable th) {
            // On failure the counting stream is still closed, and any close error is attached as
            // suppressed before rethrowing.
            try {
                lengthTrackingStream.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(th, closeError);
                } catch (Exception ignored) {}
            }
            throw th;
        }
        lengthTrackingStream.close();
        if (skipDefault && j == 0L) {
            return;
        }
        // Wire type 2, then the counted length, then the second pass writes the body to the real
        // output.
        writeVarint32((getTag(fieldSpec) << 3) | 2);
        writeVarint64(j);
        encoder.encode(value, this);
    }

    /**
     * Emits seven bits per byte, low group first, with the top bit set on every byte but the last;
     * 150 writes 0x96, 0x01.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.output.write((i & 127) | 128);
            i >>>= 7;
        }
        this.output.write(i & 127);
    }

    public final void writeVarint64(long j) throws IOException {
        while ((-128 & j) != 0) {
            this.output.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.output.write(((int) j) & 127);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, Map map, Map map2, MessageEncoder messageEncoder) {
        this.output = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = messageEncoder;
    }

    /**
     * Always passes skipDefault true, so zero, empty and null values write nothing.
     */
    @Override
    @NonNull
    public final EncoderContext put(@NonNull FieldSpec fieldSpec, @Nullable Object obj) throws IOException {
        encodeField(fieldSpec, obj, true);
        return this;
    }
}

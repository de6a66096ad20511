/*
 * Singleton encoder whose encode casts the value to ProtoEmptyEta and the context to
 * ObjectEncoderContext, then throws NullPointerException; a value of another type fails first with
 * ClassCastException.
 */
package app.writer.chain;

import descriptors.FieldDescriptor;

import java.io.IOException;

public final class ProtoEncoderNu implements encoders.ObjectEncoder {
    public static final ProtoEncoderNu INSTANCE = new ProtoEncoderNu();

    @Override
    public final void encode(Object emptyMessage, Object dataEncoderContext) throws IOException {
        ProtoEmptyEta message = (ProtoEmptyEta) emptyMessage;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) dataEncoderContext;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE exists; the four locals all alias
        // ProtobufField.class and only mark nesting depth, and the chain grows inside out from
        // ProtobufFieldImpl(1) through tags 2, 3, 4 and 5 before reaching O0OOO0_2.o.
        Class<ProtobufField> firstType = ProtobufField.class;
        Class<ProtobufField> secondType = ProtobufField.class;
        Class<ProtobufField> thirdType = ProtobufField.class;
        Class<ProtobufField> fourthType = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptor.of(ProtobufField.class,
                chains.TagChain.tagged(FieldDescriptor.of(fourthType,
                chains.TagChain.tagged(FieldDescriptor.of(thirdType,
                chains.TagChain.tagged(FieldDescriptor.of(secondType, chains.TagChain.tagged(FieldDescriptor.of(firstType, new ProtobufFieldImpl(1)), 2)), 3)), 4)), 5)));
    }
}

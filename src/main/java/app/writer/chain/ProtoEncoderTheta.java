/*
 * Singleton encoder whose encode casts the value to ProtoEmptyBeta and the context to
 * ObjectEncoderContext, then throws NullPointerException; a value of another type fails first with
 * ClassCastException.
 */
package app.writer.chain;

import descriptors.FieldDescriptor;

import java.io.IOException;

public final class ProtoEncoderTheta implements encoders.ObjectEncoder {
    public static final ProtoEncoderTheta INSTANCE = new ProtoEncoderTheta();

    @Override
    public final void encode(Object emptyMessage, Object dataEncoderContext) throws IOException {
        ProtoEmptyBeta message = (ProtoEmptyBeta) emptyMessage;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) dataEncoderContext;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE exists; all three locals are the same
        // ProtobufField.class, and the chain grows inside out from ProtobufFieldImpl(1), tagged
        // with 2, 3 and 4, before reaching O0OOO0_2.o.
        Class<ProtobufField> firstType = ProtobufField.class;
        Class<ProtobufField> secondType = ProtobufField.class;
        Class<ProtobufField> thirdType = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptor.of(ProtobufField.class,
                chains.TagChain.tagged(FieldDescriptor.of(thirdType,
                chains.TagChain.tagged(FieldDescriptor.of(secondType, chains.TagChain.tagged(FieldDescriptor.of(firstType, new ProtobufFieldImpl(1)), 2)), 3)), 4)));
    }
}

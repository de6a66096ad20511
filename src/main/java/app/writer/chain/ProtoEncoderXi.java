/*
 * Singleton encoder whose encode casts the value to ProtoEmptyTheta and the context to
 * ObjectEncoderContext, then throws NullPointerException; a value of another type fails first with
 * ClassCastException.
 */
package app.writer.chain;

import descriptors.FieldDescriptor;

import java.io.IOException;

public final class ProtoEncoderXi implements encoders.ObjectEncoder {
    public static final ProtoEncoderXi INSTANCE = new ProtoEncoderXi();

    @Override
    public final void encode(Object emptyMessage, Object dataEncoderContext) throws IOException {
        ProtoEmptyTheta message = (ProtoEmptyTheta) emptyMessage;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) dataEncoderContext;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE exists; builds inside out from
        // ProtobufFieldImpl(1), tagging with 2 then 3, and passes the outermost descriptor to
        // O0OOO0_2.o.
        Class<ProtobufField> firstType = ProtobufField.class;
        Class<ProtobufField> secondType = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptor.of(ProtobufField.class,
                chains.TagChain.tagged(FieldDescriptor.of(secondType, chains.TagChain.tagged(FieldDescriptor.of(firstType, new ProtobufFieldImpl(1)), 2)), 3)));
    }
}

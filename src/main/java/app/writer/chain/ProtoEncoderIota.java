/*
 * Singleton encoder casting the value to ProtoEmptyGamma and the context to ObjectEncoderContext,
 * then throwing NullPointerException; a wrong value type throws ClassCastException first.
 */
package app.writer.chain;

import descriptors.FieldDescriptor;

import java.io.IOException;

public final class ProtoEncoderIota implements encoders.ObjectEncoder {
    public static final ProtoEncoderIota INSTANCE = new ProtoEncoderIota();

    @Override
    public final void encode(Object emptyMessage, Object dataEncoderContext) throws IOException {
        ProtoEmptyGamma message = (ProtoEmptyGamma) emptyMessage;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) dataEncoderContext;
        throw null;
    }

    static {
        // Runs once at class initialization: ProtobufFieldImpl(1), a single tag 2, then
        // O0OOO0_2.o.
        Class<ProtobufField> firstType = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptor.of(ProtobufField.class,
                chains.TagChain.tagged(FieldDescriptor.of(firstType, new ProtobufFieldImpl(1)), 2)));
    }
}

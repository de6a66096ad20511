/*
 * Singleton encoder whose encode casts the value to MessageTen and the context to
 * ObjectEncoderContext, then throws NullPointerException; a value of another type fails first with
 * ClassCastException, and a context of another type fails on the second cast.
 */
package app.writer.chain;

import descriptors.FieldDescriptor;

import java.io.IOException;

public final class ProtoEncoderOmicron implements encoders.ObjectEncoder {
    public static final ProtoEncoderOmicron INSTANCE = new ProtoEncoderOmicron();

    @Override
    public final void encode(Object variant, Object dataEncoderContext) throws IOException {
        MessageTen message = (MessageTen) variant;
        encoders.ObjectEncoderContext context = (encoders.ObjectEncoderContext) dataEncoderContext;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE has been assigned, because static
        // initializers run in textual order. The nine locals are all the same ProtobufField.class;
        // their names only mark nesting depth, with firstType the innermost and ninthType the
        // outermost tagged level. The chain starts from ProtobufFieldImpl(1), each tagged call
        // adds the next number from 2 up to 10, and the final FieldDescriptor.of result goes to
        // O0OOO0_2.o.
        Class<ProtobufField> firstType = ProtobufField.class;
        Class<ProtobufField> secondType = ProtobufField.class;
        Class<ProtobufField> thirdType = ProtobufField.class;
        Class<ProtobufField> fourthType = ProtobufField.class;
        Class<ProtobufField> fifthType = ProtobufField.class;
        Class<ProtobufField> sixthType = ProtobufField.class;
        Class<ProtobufField> seventhType = ProtobufField.class;
        Class<ProtobufField> eighthType = ProtobufField.class;
        Class<ProtobufField> ninthType = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptor.of(ProtobufField.class,
                chains.TagChain.tagged(FieldDescriptor.of(ninthType,
                chains.TagChain.tagged(FieldDescriptor.of(eighthType,
                chains.TagChain.tagged(FieldDescriptor.of(seventhType,
                chains.TagChain.tagged(FieldDescriptor.of(sixthType,
                chains.TagChain.tagged(FieldDescriptor.of(fifthType,
                chains.TagChain.tagged(FieldDescriptor.of(fourthType,
                chains.TagChain.tagged(FieldDescriptor.of(thirdType,
                chains.TagChain.tagged(FieldDescriptor.of(secondType, chains.TagChain.tagged(FieldDescriptor.of(firstType, new ProtobufFieldImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)));
    }
}

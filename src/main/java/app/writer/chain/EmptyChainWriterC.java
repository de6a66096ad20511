/*
 * ObjectWriter with a shared INSTANCE; class initialization describes TaggedField once with
 * FieldTag(1), with no nesting, and hands the result to o, and write takes a ProtoMessageM and a
 * WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;

import java.io.IOException;

public final class EmptyChainWriterC implements ObjectWriter {

    public static final EmptyChainWriterC INSTANCE = new EmptyChainWriterC();

    // Field descriptor, built once at class load.
    static {
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class, new FieldTag(1)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // Any other value type throws ClassCastException here.
        ProtoMessageM model = (ProtoMessageM) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

/*
 * ObjectWriter with a shared INSTANCE; class initialization describes TaggedField once with
 * FieldTag(1), with no nesting, and hands the result to o, and write takes a ProtoMessageE and a
 * WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;

import java.io.IOException;

public final class EmptyChainWriterA implements ObjectWriter {

    public static final EmptyChainWriterA INSTANCE = new EmptyChainWriterA();

    // Field descriptor, built once at class load.
    static {
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class, new FieldTag(1)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // Any other value type throws ClassCastException here.
        ProtoMessageE model = (ProtoMessageE) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

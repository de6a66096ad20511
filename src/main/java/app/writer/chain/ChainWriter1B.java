/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a one-level nested descriptor
 * of TaggedField and hands it to o, and write takes an EncoderPlaceholderB and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter1B implements ObjectWriter {

    public static final ChainWriter1B INSTANCE = new ChainWriter1B();

    // Nested field descriptor chain, built once at class load.
    static {
        Class<TaggedField> level1 = TaggedField.class;
        // describe(level1, FieldTag(1)) is nested with 2, then described again under
        // TaggedField.class as the outer layer.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        EncoderPlaceholderB model = (EncoderPlaceholderB) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a two-level nested descriptor
 * of TaggedField and hands it to o, and write takes a ProtoMessageC and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter2C implements ObjectWriter {

    public static final ChainWriter2C INSTANCE = new ChainWriter2C();

    // Nested field descriptor chain, built once at class load.
    static {
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        // Inside out: describe(level1, FieldTag(1)) is nested with 2, described under level2 and
        // nested with 3, then wrapped by the outer describe of TaggedField.class.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        ProtoMessageC model = (ProtoMessageC) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

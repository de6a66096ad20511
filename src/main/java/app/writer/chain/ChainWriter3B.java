/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a three-level nested descriptor
 * of TaggedField and hands it to o, and write takes a ProtoMessageH and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter3B implements ObjectWriter {

    public static final ChainWriter3B INSTANCE = new ChainWriter3B();

    // Nested field descriptor chain, built once at class load.
    static {
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        Class<TaggedField> level3 = TaggedField.class;
        // Inside out: FieldTag(1) sits at level1, then the result is nested with 2, 3 and 4 in
        // turn while being described under level2, level3 and finally the outer TaggedField.class.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level3,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // Any other value type throws ClassCastException here.
        ProtoMessageH model = (ProtoMessageH) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

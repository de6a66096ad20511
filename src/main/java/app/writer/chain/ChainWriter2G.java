/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a two-level nested descriptor
 * of TaggedField and hands it to o, and write takes a KeyHolder and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter2G implements ObjectWriter {

    public static final ChainWriter2G INSTANCE = new ChainWriter2G();

    // Nested field descriptor chain, built once at class load.
    static {
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        // Numbering here starts at 3: describe(level1, FieldTag(3)) is nested with 4, described
        // under level2 and nested with 5, then wrapped by TaggedField.class.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(3)), 4)), 5)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        KeyHolder model = (KeyHolder) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

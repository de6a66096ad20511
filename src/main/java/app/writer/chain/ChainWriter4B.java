/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a four-level nested descriptor
 * of TaggedField and hands it to o, and write takes a ProtoMessageK and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter4B implements ObjectWriter {

    /**
     * Static initializers run in textual order, so INSTANCE is created before o is called.
     */
    public static final ChainWriter4B INSTANCE = new ChainWriter4B();

    // Nested field descriptor chain, built once at class load.
    static {
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        Class<TaggedField> level3 = TaggedField.class;
        Class<TaggedField> level4 = TaggedField.class;
        // Inside out: FieldTag(1) sits at level1, and each of the nest numbers 2 to 5 wraps one
        // more describe, under level2, level3, level4 and finally TaggedField.class.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level4,
                NestedFields.nest(FieldDescriptors.describe(level3,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // Any other value type throws ClassCastException; null passes.
        ProtoMessageK model = (ProtoMessageK) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a five-level nested descriptor
 * of TaggedField and hands it to o, and write takes a ProtoMessageL and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter5A implements ObjectWriter {

    /**
     * Static initializers run in textual order, so INSTANCE is created before the block below
     * calls o.
     */
    public static final ChainWriter5A INSTANCE = new ChainWriter5A();

    // Nested field descriptor chain, built once at class load.
    static {
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        Class<TaggedField> level3 = TaggedField.class;
        Class<TaggedField> level4 = TaggedField.class;
        Class<TaggedField> level5 = TaggedField.class;
        // Inside out: describe(level1, FieldTag(1)) is nested with 2, then each of level2 to
        // level5 adds a describe followed by the next nest number, ending at 6 before the outer
        // TaggedField.class describe.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level5,
                NestedFields.nest(FieldDescriptors.describe(level4,
                NestedFields.nest(FieldDescriptors.describe(level3,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // A value of any other type throws ClassCastException here; null passes both casts.
        ProtoMessageL model = (ProtoMessageL) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

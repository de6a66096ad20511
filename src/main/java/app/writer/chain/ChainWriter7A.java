/*
 * ObjectWriter with a shared INSTANCE; class initialization builds a seven-level nested descriptor
 * of TaggedField and hands it to o, and write takes an EncoderPlaceholderA and a WriterContext.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter7A implements ObjectWriter {

    /**
     * Static initializers run in textual order, so INSTANCE is created before the block below
     * calls o.
     */
    public static final ChainWriter7A INSTANCE = new ChainWriter7A();

    // Nested field descriptor chain, built once at class load.
    static {
        // All seven locals hold the same TaggedField class; the levels differ only in their nest
        // numbers.
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        Class<TaggedField> level3 = TaggedField.class;
        Class<TaggedField> level4 = TaggedField.class;
        Class<TaggedField> level5 = TaggedField.class;
        Class<TaggedField> level6 = TaggedField.class;
        Class<TaggedField> level7 = TaggedField.class;
        // Inside out: describe(level1, FieldTag(1)) is nested with 2, then each of level2 to
        // level7 adds a describe followed by the next nest number, so the last nest gets 8 before
        // the outer TaggedField.class describe.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level7,
                NestedFields.nest(FieldDescriptors.describe(level6,
                NestedFields.nest(FieldDescriptors.describe(level5,
                NestedFields.nest(FieldDescriptors.describe(level4,
                NestedFields.nest(FieldDescriptors.describe(level3,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // A value of any other type throws ClassCastException here; null passes both casts.
        EncoderPlaceholderA model = (EncoderPlaceholderA) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

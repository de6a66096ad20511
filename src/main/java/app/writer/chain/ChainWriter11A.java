/*
 * ObjectWriter with a shared INSTANCE; class initialization builds an eleven-level nested
 * descriptor of TaggedField and hands it to o. Its write method takes a ProtoMessageN and a
 * WriterContext through untyped parameters.
 */
package app.writer.chain;

import app.writer.ObjectWriter;
import app.writer.WriterContext;
import descriptors.FieldDescriptors;
import nesting.NestedFields;

import java.io.IOException;

public final class ChainWriter11A implements ObjectWriter {

    /**
     * Java runs static initializers in textual order, so INSTANCE exists before the block below
     * calls o.
     */
    public static final ChainWriter11A INSTANCE = new ChainWriter11A();

    // Nested field descriptor chain, built once at class load.
    static {
        // Every level is the same TaggedField class; only the nest numbers tell the levels apart.
        Class<TaggedField> level1 = TaggedField.class;
        Class<TaggedField> level2 = TaggedField.class;
        Class<TaggedField> level3 = TaggedField.class;
        Class<TaggedField> level4 = TaggedField.class;
        Class<TaggedField> level5 = TaggedField.class;
        Class<TaggedField> level6 = TaggedField.class;
        Class<TaggedField> level7 = TaggedField.class;
        Class<TaggedField> level8 = TaggedField.class;
        Class<TaggedField> level9 = TaggedField.class;
        Class<TaggedField> level10 = TaggedField.class;
        Class<TaggedField> level11 = TaggedField.class;
        // Built inside out: describe(level1, FieldTag(1)) is nested with 2, described under level2
        // and nested with 3, and so on until level11's result is nested with 12 and described once
        // more under TaggedField.class.
        androidx.camera.camera2.internal.O0OOO0_2.o(FieldDescriptors.describe(TaggedField.class,
                NestedFields.nest(FieldDescriptors.describe(level11,
                NestedFields.nest(FieldDescriptors.describe(level10,
                NestedFields.nest(FieldDescriptors.describe(level9,
                NestedFields.nest(FieldDescriptors.describe(level8,
                NestedFields.nest(FieldDescriptors.describe(level7,
                NestedFields.nest(FieldDescriptors.describe(level6,
                NestedFields.nest(FieldDescriptors.describe(level5,
                NestedFields.nest(FieldDescriptors.describe(level4,
                NestedFields.nest(FieldDescriptors.describe(level3,
                NestedFields.nest(FieldDescriptors.describe(level2,
                NestedFields.nest(FieldDescriptors.describe(level1, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)));
    }

    @Override
    public final void write(Object value, Object baseContext)
            throws IOException {
        // A value of any other type throws ClassCastException here; null passes both casts.
        ProtoMessageN model = (ProtoMessageN) value;
        WriterContext context = (WriterContext) baseContext;
        throw null;
    }
}

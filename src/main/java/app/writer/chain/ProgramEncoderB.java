/*
 * Provides one shared MessageEncoder instance for KeyedValueEta values. A static initializer, run
 * once when the class is first loaded, builds the deepest map chain among these encoders: eight
 * ProtobufField-keyed levels. It starts from ProtobufFieldImpl(1), passes each level to
 * DescriptorMaps.withTag with the numbers 2 through 9, and then sends the outermost map to
 * O0OOO0_2.o. Encoding casts the message and context before anything else, so an argument of
 * another type fails with ClassCastException.
 */
package app.writer.chain;

import descriptor.DescriptorMaps;
import encoding.EncoderContext;
import encoding.MessageEncoder;
import util.MapFactory;

import java.io.IOException;

public final class ProgramEncoderB implements MessageEncoder {
    /**
     * No instance state, so this one instance is shared by all callers.
     */
    public static final ProgramEncoderB INSTANCE = new ProgramEncoderB();

    static {
        // Eight locals, all naming ProtobufField.class; each is the key at one nesting level
        // below.
        Class<ProtobufField> tag1Type = ProtobufField.class;
        Class<ProtobufField> tag2Type = ProtobufField.class;
        Class<ProtobufField> tag3Type = ProtobufField.class;
        Class<ProtobufField> tag4Type = ProtobufField.class;
        Class<ProtobufField> tag5Type = ProtobufField.class;
        Class<ProtobufField> tag6Type = ProtobufField.class;
        Class<ProtobufField> tag7Type = ProtobufField.class;
        Class<ProtobufField> tag8Type = ProtobufField.class;
        // Reads inside out. The innermost MapFactory.of pairs tag1Type with ProtobufFieldImpl(1)
        // and withTag adds 2. Each enclosing level repeats the pattern up to 9, so the level keyed
        // by tagkType is wrapped with number k + 1.
        androidx.camera.camera2.internal.O0OOO0_2.o(
                MapFactory.of(
                        ProtobufField.class,
                        DescriptorMaps.withTag(MapFactory.of(
                                tag8Type,
                                DescriptorMaps.withTag(MapFactory.of(
                                        tag7Type,
                                        DescriptorMaps.withTag(MapFactory.of(
                                                tag6Type,
                                                DescriptorMaps.withTag(MapFactory.of(
                                                        tag5Type,
                                                        DescriptorMaps.withTag(MapFactory.of(
                                                                tag4Type,
                                                                DescriptorMaps.withTag(MapFactory.of(
                                                                        tag3Type,
                                                                        DescriptorMaps.withTag(MapFactory.of(
                                                                                tag2Type,
                                                                                DescriptorMaps.withTag(MapFactory.of(
                                                                                        tag1Type,
                                                                                        new ProtobufFieldImpl(1)
                                                                                ), 2)
                                                                        ), 3)
                                                                ), 4)
                                                        ), 5)
                                                ), 6)
                                        ), 7)
                                ), 8)
                        ), 9)
                )
        );
    }

    /**
     * Takes a KeyedValueEta, then an EncoderContext.
     */
    @Override
    public final void encode(Object proto, Object objectEncoderContext) throws IOException {
        KeyedValueEta keyedValueEta = (KeyedValueEta) proto;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}

/*
 * Provides one shared MessageEncoder instance for ProtoMessageC values. The static initializer
 * runs once at class load and builds the same six-level chain as ProgramEncoderA.
 * ProtobufFieldImpl(1) sits innermost, each ProtobufField-keyed level is wrapped by
 * DescriptorMaps.withTag with the next number from 2 to 7, and the outermost map is handed to
 * O0OOO0_2.o. Encoding casts the message and context first, so an argument of any other type fails
 * with ClassCastException.
 */
package app.writer.chain;

import descriptor.DescriptorMaps;
import encoding.EncoderContext;
import encoding.MessageEncoder;
import util.MapFactory;

import java.io.IOException;

public final class ProgramEncoderL implements MessageEncoder {
    /**
     * Holds no state, so callers share this one instance.
     */
    public static final ProgramEncoderL INSTANCE = new ProgramEncoderL();

    static {
        // Six locals, all ProtobufField.class, each used as the key of one nesting level.
        Class<ProtobufField> tag1Type = ProtobufField.class;
        Class<ProtobufField> tag2Type = ProtobufField.class;
        Class<ProtobufField> tag3Type = ProtobufField.class;
        Class<ProtobufField> tag4Type = ProtobufField.class;
        Class<ProtobufField> tag5Type = ProtobufField.class;
        Class<ProtobufField> tag6Type = ProtobufField.class;
        // Level k, keyed by tagkType, is wrapped with number k + 1; the outer ProtobufField.class
        // key gets no number.
        androidx.camera.camera2.internal.O0OOO0_2.o(
                MapFactory.of(
                        ProtobufField.class,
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
                )
        );
    }

    @Override
    public final void encode(Object proto, Object objectEncoderContext) throws IOException {
        ProtoMessageC protoMessageC = (ProtoMessageC) proto;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}

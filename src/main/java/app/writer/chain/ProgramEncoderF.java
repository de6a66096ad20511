/*
 * Provides one shared MessageEncoder instance for ProtoMessageB values. A static initializer runs
 * once at class load and nests four ProtobufField-keyed maps. ProtobufFieldImpl(1) sits innermost,
 * and each level is wrapped by DescriptorMaps.withTag with the next number, 2 through 5. The
 * outermost map, keyed by ProtobufField.class, goes to O0OOO0_2.o.
 */
package app.writer.chain;

import descriptor.DescriptorMaps;
import encoding.EncoderContext;
import encoding.MessageEncoder;
import util.MapFactory;

import java.io.IOException;

public final class ProgramEncoderF implements MessageEncoder {
    /**
     * No fields besides this constant, so the single instance is shared.
     */
    public static final ProgramEncoderF INSTANCE = new ProgramEncoderF();

    static {
        Class<ProtobufField> tag1Type = ProtobufField.class;
        Class<ProtobufField> tag2Type = ProtobufField.class;
        Class<ProtobufField> tag3Type = ProtobufField.class;
        Class<ProtobufField> tag4Type = ProtobufField.class;
        // As at every level, the map keyed by tag4Type is wrapped with one more than its level,
        // here 5.
        androidx.camera.camera2.internal.O0OOO0_2.o(
                MapFactory.of(
                        ProtobufField.class,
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
                )
        );
    }

    /**
     * Casts to ProtoMessageB and EncoderContext first.
     */
    @Override
    public final void encode(Object proto, Object objectEncoderContext) throws IOException {
        ProtoMessageB protoMessageB = (ProtoMessageB) proto;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}

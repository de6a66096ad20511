/*
 * Provides one shared MessageEncoder instance for EncoderPlaceholderK values, an empty class with
 * no fields. Its static initializer, run once at class load, builds a three-level chain like
 * ProgramEncoderD's. ProtobufFieldImpl(1) sits innermost, each ProtobufField-keyed level is
 * wrapped by DescriptorMaps.withTag with 2, 3 and 4, and the outer map is passed to O0OOO0_2.o.
 */
package app.writer.chain;

import descriptor.DescriptorMaps;
import encoding.EncoderContext;
import encoding.MessageEncoder;
import util.MapFactory;

import java.io.IOException;

public final class ProgramEncoderJ implements MessageEncoder {
    /**
     * No instance state, so this instance is shared.
     */
    public static final ProgramEncoderJ INSTANCE = new ProgramEncoderJ();

    static {
        Class<ProtobufField> tag1Type = ProtobufField.class;
        Class<ProtobufField> tag2Type = ProtobufField.class;
        Class<ProtobufField> tag3Type = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(
                MapFactory.of(
                        ProtobufField.class,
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
                )
        );
    }

    /**
     * An EncoderPlaceholderK declares no fields of its own.
     */
    @Override
    public final void encode(Object proto, Object objectEncoderContext) throws IOException {
        EncoderPlaceholderK encoderPlaceholderK = (EncoderPlaceholderK) proto;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}

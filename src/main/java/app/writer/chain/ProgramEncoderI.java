/*
 * Provides one shared MessageEncoder instance for ProductCountDownFactory values. Its static
 * initializer, run once at class load, builds the same two-level chain as ProgramEncoderC.
 * ProtobufFieldImpl(1) is wrapped by DescriptorMaps.withTag with 2, that map is keyed again and
 * wrapped with 3, and the result is passed to O0OOO0_2.o.
 */
package app.writer.chain;

import descriptor.DescriptorMaps;
import encoding.EncoderContext;
import encoding.MessageEncoder;
import util.MapFactory;

import java.io.IOException;

public final class ProgramEncoderI implements MessageEncoder {
    /**
     * Stateless, so one shared instance suffices.
     */
    public static final ProgramEncoderI INSTANCE = new ProgramEncoderI();

    static {
        Class<ProtobufField> tag1Type = ProtobufField.class;
        Class<ProtobufField> tag2Type = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(
                MapFactory.of(
                        ProtobufField.class,
                        DescriptorMaps.withTag(MapFactory.of(
                                tag2Type,
                                DescriptorMaps.withTag(MapFactory.of(
                                        tag1Type,
                                        new ProtobufFieldImpl(1)
                                ), 2)
                        ), 3)
                )
        );
    }

    /**
     * Casts to ProductCountDownFactory first; other types throw ClassCastException.
     */
    @Override
    public final void encode(Object proto, Object objectEncoderContext) throws IOException {
        ProductCountDownFactory productCountDownFactory = (ProductCountDownFactory) proto;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}

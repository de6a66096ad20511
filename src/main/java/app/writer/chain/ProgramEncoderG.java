/*
 * Provides one shared MessageEncoder instance for ProtoEmptyTau values. Its static initializer,
 * run once at class load, keys ProtobufFieldImpl(1) by ProtobufField, wraps that map with
 * DescriptorMaps.withTag and 2, and passes the outer ProtobufField-keyed map to O0OOO0_2.o.
 */
package app.writer.chain;

import descriptor.DescriptorMaps;
import encoding.EncoderContext;
import encoding.MessageEncoder;
import util.MapFactory;

import java.io.IOException;

public final class ProgramEncoderG implements MessageEncoder {
    public static final ProgramEncoderG INSTANCE = new ProgramEncoderG();

    static {
        Class<ProtobufField> tag1Type = ProtobufField.class;
        androidx.camera.camera2.internal.O0OOO0_2.o(
                MapFactory.of(
                        ProtobufField.class,
                        DescriptorMaps.withTag(MapFactory.of(
                                tag1Type,
                                new ProtobufFieldImpl(1)
                        ), 2)
                )
        );
    }

    /**
     * Other argument types fail the casts with ClassCastException.
     */
    @Override
    public final void encode(Object proto, Object objectEncoderContext) throws IOException {
        ProtoEmptyTau protoEmptyTau = (ProtoEmptyTau) proto;
        EncoderContext context = (EncoderContext) objectEncoderContext;
        throw null;
    }
}

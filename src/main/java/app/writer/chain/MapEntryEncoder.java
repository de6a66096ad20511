/*
 * Writes one map entry as a two-field message through the given context. The key goes under
 * KEY_DESCRIPTOR (field 1) and the value under VALUE_DESCRIPTOR (field 2), both via put, so with a
 * ProtobufDataEncoder context a null or default key or value is omitted. ProtobufDataEncoder hands
 * every entry of every Map it encodes to INSTANCE.
 */
package app.writer.chain;

import encoding.EncoderContext;
import encoding.MessageEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements MessageEncoder {
    /**
     * The class has no state, so this single instance serves every map.
     */
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object entryObject, Object contextObject) throws IOException {
        Map.Entry entry = (Map.Entry) entryObject;
        EncoderContext context = (EncoderContext) contextObject;
        Charset charset = ProtobufDataEncoder.UTF_8;
        Object key = entry.getKey();
        context.put(ProtobufDataEncoder.KEY_DESCRIPTOR, key);
        context.put(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}

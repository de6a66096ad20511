package app.writer.chain;

import encoding.FieldSpec;

/**
 * Context handed to a value encoder: the field being written and whether a default value is
 * skipped. ProtobufDataEncoder resets it before each use.
 */
public final class ValueContext {
    public boolean encoded = false;
    public boolean skipDefault = false;
    public FieldSpec field;
    public final ProtobufDataEncoder encoder;

    public ValueContext(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }
}

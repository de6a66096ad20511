/*
 * Immutable snapshot of a ProtoBuilder's four references, taken at construction; reassigning the
 * builder's fields afterwards leaves this object unchanged.
 */
package app.writer.chain;

public final class ProtoMessage {
    public final Record userId;
    public final MessageEight mode;
    public final ProtoType kind;
    public final MessageNine policy;

    public ProtoMessage(ProtoBuilder builder) {
        this.userId = builder.userId;
        this.mode = builder.mode;
        this.kind = builder.kind;
        this.policy = builder.policy;
    }
}

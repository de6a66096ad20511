/*
 * Mutable, unvalidated holder whose four fields ProtoMessage's constructor copies.
 */
package app.writer.chain;

public final class ProtoBuilder {
    public Record userId;
    public ProtoType kind;
    public MessageEight mode;
    public MessageNine policy;
}

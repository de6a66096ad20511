/*
 * Copies three builder values once, casting each one; a wrong-typed value throws
 * ClassCastException, while null is kept as null.
 */
package app.writer.chain;

public final class ProtoSnapshot {
    public final Long timestamp;
    public final MessageSeven eventType;
    public final Boolean enabled;

    public ProtoSnapshot(builders.SnapshotBuilder builder) {
        this.timestamp = (Long) builder.timestamp;
        this.eventType = (MessageSeven) builder.eventType;
        this.enabled = (Boolean) builder.enabled;
    }
}

package app.writer.chain;

/**
 * Enum whose constants carry their own wire number.
 */
public interface NumberedEnum extends NumberedValue {
}

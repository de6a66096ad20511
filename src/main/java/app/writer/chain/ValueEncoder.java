package app.writer.chain;

/**
 * How an integer field is written; only the default varint form is used.
 */
public enum ValueEncoder {
    DEFAULT
}

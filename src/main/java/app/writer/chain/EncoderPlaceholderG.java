/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.writer.chain;

public final class EncoderPlaceholderG {}

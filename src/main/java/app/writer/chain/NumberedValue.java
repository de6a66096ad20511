package app.writer.chain;

/**
 * A value written as its number (not its ordinal).
 */
public interface NumberedValue {
    int getNumber();
}

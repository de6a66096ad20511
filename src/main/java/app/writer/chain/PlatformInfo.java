package app.writer.chain;

/**
 * Model value the writers of this package encode; it carries no fields of its own here.
 */
public final class PlatformInfo {
}

/*
 * Empty final class with no members or state; it cannot be subclassed.
 */
package app.writer.chain;

public final class MarkerB {
}

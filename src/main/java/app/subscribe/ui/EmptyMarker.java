/*
 * Declares a second empty final class with no members of its own.
 */
package app.subscribe.ui;

public final class EmptyMarker {
}

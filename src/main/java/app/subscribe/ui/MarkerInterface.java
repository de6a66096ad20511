/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.subscribe.ui;

public interface MarkerInterface {
}

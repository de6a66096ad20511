/*
 * Empty interface that declares no members; FlagHolder implements it.
 */
package ads;

public interface Marker {
}

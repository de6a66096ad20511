/*
 * An empty type; the manager's message 14 casts its object to this class.
 */
package api.runtime;

public final class ClientPlaceholder {
}

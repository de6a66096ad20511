/*
 * Declares a final class with no fields or methods.
 */
package api.runtime;

public final class ResultSentinel {
}

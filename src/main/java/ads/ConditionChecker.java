/*
 * Declares a single no-argument boolean test that implementers answer on demand.
 */
package ads;

public interface ConditionChecker {
    boolean check();
}

/*
 * Single-method contract for releasing whatever an implementer holds.
 */
package api.result;

public interface Releasable {

    void release();
}

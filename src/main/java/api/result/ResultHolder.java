/*
 * Typed by Result2; declares only a nested notifyReady callback.
 */
package api.result;

public abstract class ResultHolder<R extends Result2> {
    public interface ResultCallback {
        void notifyReady();
    }
}

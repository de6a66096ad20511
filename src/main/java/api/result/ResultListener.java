/*
 * Listener typed by Result2 whose onResult takes no arguments.
 */
package api.result;

public interface ResultListener<R extends Result2> {
    void onResult();
}

package app.download;

/**
 * Receives the outcome of a post (see TimerCallback).
 */
public interface ResultCallback {
}

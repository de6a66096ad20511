package app.channel;

/**
 * Base of the time-aware configs in this package; it holds no state.
 */
public abstract class Clock {
}

package repeater;

/**
 * Options of one request: a synchronous request gets its callbacks on the calling thread.
 */
public final class RequestOptions {
    public boolean synchronous;
}

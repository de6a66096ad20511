package app.download;

/**
 * Size limit of the local stat store: EventStore drops its oldest row once the database file is
 * larger than this.
 */
public final class Clock {
    private Clock() {
    }

    /** The current limit in bytes (see CacheConfig.calculateCacheSize). */
    public static long now() {
        return CacheConfig.calculateCacheSize();
    }
}

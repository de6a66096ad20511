package app.download;

/**
 * Common column of the stat records kept in EventStore.
 */
public class BaseRecord {
    public String columnC;
}

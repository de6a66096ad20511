package app.download;

/**
 * Names the stat event a StatEvent is recorded under.
 */
public final class EventSpec {
    public final String tag;

    public EventSpec(String tag) {
        this.tag = tag;
    }
}

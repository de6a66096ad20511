/*
 * Bundles a tag set and a LogParams callback, always enabled; the caller's set is kept by
 * reference, not copied.
 */
package app.channel;

import java.util.HashSet;

import core.params.LogParams;

public final class TagFilterConfig extends Clock {
    public final boolean enabled = true;
    public final HashSet<String> tags;
    public final LogParams callback;

    public TagFilterConfig(HashSet hashSet, LogParams logParams) {
        this.tags = hashSet;
        this.callback = logParams;
    }

}

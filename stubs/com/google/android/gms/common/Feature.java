// Stand-in for Google Play services' Feature (play-services-basement); only the members the app calls.
package com.google.android.gms.common;

/** A named, versioned capability of a Play services API. */
public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Feature && ((Feature) o).version == version
                && (name == null ? ((Feature) o).name == null : name.equals(((Feature) o).name));
    }

    @Override
    public int hashCode() {
        return (name == null ? 0 : name.hashCode()) * 31 + (int) version;
    }
}

// Stand-in for Google Play services' Scope (play-services-basement); only the members the app calls.
package com.google.android.gms.common.api;

/** An OAuth scope asked for by a Play services API. */
public final class Scope {
    private final int versionCode;
    private final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && String.valueOf(scopeUri).equals(String.valueOf(((Scope) o).scopeUri));
    }

    @Override
    public int hashCode() {
        return String.valueOf(scopeUri).hashCode();
    }
}

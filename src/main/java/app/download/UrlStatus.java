/*
 * Mutable record of a request URL with a status code, optional headers and a separate code field.
 * PostWithRetry writes failure codes into status, and toString reports status and url.
 */
package app.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public final class UrlStatus{

    @NonNull
    public final String url;

    public int status;

    @Nullable
    public Map<String, String> headers;

    public int code;

    public UrlStatus(@NonNull String url) {
        this.url = url;
    }

    @Override
    public final String toString() {
        return "Status=" + status + "\nmUrl=" + url;
    }
}

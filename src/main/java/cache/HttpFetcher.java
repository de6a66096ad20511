/*
 * Opens a GET connection to a URL string and hands it, already connected, to an HttpResponseReader
 * that the caller closes to disconnect.
 */
package cache;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpFetcher {
    @NonNull
    public static HttpResponseReader open(@NonNull String url) throws IOException {
        // A malformed URL throws MalformedURLException, which is an IOException, out of open.
        URL requestUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) requestUrl.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpResponseReader(connection);
    }
}

/*
 * Wraps an open HttpURLConnection to report failed responses as text and to disconnect when
 * closed. readErrorBody returns null for any 2xx status. Otherwise it builds a message holding the
 * URL and the status code, then appends each line of the error stream followed by a newline. Call
 * close only after reading, because close disconnects the connection.
 */
package cache;

import logging.Logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpResponseReader implements Closeable {
    @NonNull
    public final HttpURLConnection connection;

    public HttpResponseReader(@NonNull HttpURLConnection connection) {
        this.connection = connection;
    }

    @Nullable
    public final String readErrorBody() {
        HttpURLConnection c = this.connection;

        boolean success;
        try {
            int statusCode = c.getResponseCode();
            // Integer division maps 200 through 299 to 2, e.g. 204 / 100 = 2. A failure while
            // reading the code counts as unsuccessful.
            success = (statusCode / 100) == 2;
        } catch (IOException ignored) {
            success = false;
        }

        if (!success) {
            try {
                // The status code is read again here. If that read throws, the outer catch logs
                // the failure and returns the exception message instead.
                StringBuilder error = new StringBuilder()
                        .append("Unable to fetch ").append(c.getURL()).append(". ")
                        .append("Failed with ").append(c.getResponseCode()).append("\n");

                InputStream errStream = c.getErrorStream();
                // When there is no error stream, only the URL and status line are returned.
                if (errStream == null) {
                    return error.toString();
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        errStream
                ));
                StringBuilder errBody = new StringBuilder();
                String line;
                try {
                    line = reader.readLine();
                    while (line != null) {
                        errBody.append(line).append('\n');
                        line = reader.readLine();
                    }
                } finally {
                    // A failure on close is swallowed, so the body read so far is still returned.
                    try {
                        reader.close();
                    } catch (Exception ignored) {
                    }
                }
                error.append(errBody.toString());
                return error.toString();
            } catch (IOException e) {
                Logger.error("get error failed ", e);
                return e.getMessage();
            }
        } else {
            return null;
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }
}

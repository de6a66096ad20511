package app.download;

import android.content.Context;

/**
 * Base of a network job for one URL, with its stored download state; the nested exceptions tell a
 * failure that may be retried from one that may not.
 */
public abstract class NetworkException implements Runnable {
    public final Context context;
    public final DownloadStateStore store;

    public NetworkException(Context context, UrlStatus urlStatus) {
        this.context = context;
        this.store = new DownloadStateStore(context, urlStatus.url);
    }

    /** Failure worth another try (e.g. a timeout). */
    public static final class RetryableException extends Exception {
        public RetryableException(String message) {
            super(message);
        }
    }

    /** Final failure with its status code. */
    public static final class FailedException extends Exception {
        public final int code;
        public final String message;

        public FailedException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}

/*
 * Posts a body for one UrlStatus with a retry budget stored in the per-URL "nf" column. run resets
 * the counter and calls doPost. On a retryable error it increments the stored count, sleeps 3
 * seconds and tries again. On a hard failure it writes the error code into the status and the
 * TimerCallback, then counts down the callback's latch. doPost as shown always throws
 * FailedException with code 195.
 */
package app.download;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PostWithRetry extends NetworkException {
    public final UrlStatus status;
    public final ResultCallback callback;
    public final byte[] body;

    /**
     * The callback is kept as a ResultCallback but is cast back to TimerCallback on failure to
     * reach its codes and latch.
     */
    public PostWithRetry(@NonNull Context context, @NonNull byte[] postBody, @NonNull UrlStatus urlStatus, @NonNull TimerCallback callback) {
        super(context, urlStatus);
        this.status = urlStatus;
        this.callback = callback;
        this.body = postBody;
    }

    @Override
    public final void run() {
        ResultCallback callback = this.callback;
        UrlStatus status = this.status;
        DownloadStateStore pref = this.store;
        // store is inherited from NetworkException. Writing 0 here starts a fresh retry budget.
        pref.setInt(0, "nf");

        while(true) {
            int retryCount;
            try {
                doPost(status, body, callback);
                break;
            } catch (NetworkException.RetryableException retryableException) {
                // The count is reread each time, and a failed read yields 3, which ends retries.
                // Stored counts 0, 1 and 2 each allow one more attempt, so doPost runs at most
                // four times.
                retryCount = pref.getInt("nf", 3);
                if (retryCount < 3 ) {
                    pref.setInt(retryCount + 1, "nf");
                    AppLog.error("Retry post " + retryCount + " times", retryableException);
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException interrupted) {
                    }
                    continue;
                }
            } catch (NetworkException.FailedException failedException) {
                StringBuilder builder = new StringBuilder("post Failed ");
                String message = failedException.message;

                AppLog.error(builder.append(message).toString(), failedException);
                // codes[0] carries the failure code, such as 195, and countDown releases the
                // thread waiting on the latch.
                status.status = failedException.code;
                TimerCallback timerCallback = (TimerCallback) callback;
                timerCallback.codes[0] = status.status;
                timerCallback.latch.countDown();
            }

            // Reached after success or once retries run out. When retries run out, the callback's
            // latch is not counted down.
            break;
        }

    }
    public final void doPost(@NonNull UrlStatus status, @NonNull byte[] postBody, @NonNull ResultCallback callback) throws NetworkException.FailedException, NetworkException.RetryableException {
        AppLog.info("start post " + status.url);
        throw new NetworkException.FailedException(195, "no allow network");
    }
}

package app.download;

import java.util.concurrent.CountDownLatch;

/**
 * Result holder a caller waits on: the status code lands in codes[0], then the latch opens.
 */
public final class TimerCallback implements ResultCallback {
    public final int[] codes = new int[1];
    public final CountDownLatch latch = new CountDownLatch(1);
}

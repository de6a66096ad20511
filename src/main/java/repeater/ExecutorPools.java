package repeater;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The two single-thread executors RequestRepeater spreads callbacks over; one tag always lands on
 * the same one, so its callbacks keep their order.
 */
public final class ExecutorPools {
    public static final ExecutorService[] executors = {
            Executors.newSingleThreadExecutor(), Executors.newSingleThreadExecutor()};

    private ExecutorPools() {
    }
}

package app.download;

/**
 * Runs the given periodic task once more.
 */
public final class TickRunner implements Runnable {
    public final Runnable task;

    public TickRunner(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}

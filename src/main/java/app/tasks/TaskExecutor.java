/*
 * The single thread is never shut down, so it lives as long as the process and outlives the
 * screens that queue work.
 */
package app.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs database tasks one after another on a single background thread; Room refuses them on the
 * main thread.
 */
public final class TaskExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}

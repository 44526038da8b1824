// Stand-in for work-runtime's task executor (WorkManagerTaskExecutor): runs its tasks in turn on one "WM.task-N" thread.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.work.WorkerThreadFactory;

public final class TaskExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory(true));

    public void execute(final Runnable runnable) {
        executor.execute(runnable);
    }
}

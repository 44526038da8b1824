// Stand-in for work-runtime's WorkManagerImpl: the context, the worker factory and the two executors the work runs on.
package workimpl;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.work.WorkManager;
import app.work.WorkerFactory;
import app.work.WorkerThreadFactory;
import executors.TaskExecutor;

public final class WorkManagerImpl extends WorkManager {
    public final Context context;
    public final WorkerFactory workerFactory = new WorkerFactory() {};
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(new WorkerThreadFactory(false));
    public final TaskExecutor taskExecutor = new TaskExecutor();

    public WorkManagerImpl(final Context context) {
        // Keeps the context as passed; work-runtime keeps its application context.
        this.context = context;
    }
}

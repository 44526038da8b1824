// Stand-in for work-runtime's EnqueueRunnable: runs each request's worker, made through app.work.WorkerFactory; the
// operation reports SUCCESS, or FAILURE when a worker cannot be made or fails to run.
package workutils;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.work.OperationState;
import app.work.WorkRequest;
import workimpl.OperationImpl;
import workimpl.WorkContinuationImpl;
import workimpl.WorkManagerImpl;

public final class EnqueueRunnable implements Runnable {
    public final WorkContinuationImpl workContinuation;
    public final OperationImpl operation = new OperationImpl();

    public EnqueueRunnable(final WorkContinuationImpl workContinuation) {
        this.workContinuation = workContinuation;
    }

    @Override
    public void run() {
        this.workContinuation.enqueued = true;
        final WorkManagerImpl workManager = this.workContinuation.workManagerImpl;
        try {
            for (final WorkRequest request : this.workContinuation.work) {
                // Input is always Data.EMPTY and run attempt 0, where work-runtime gives a worker
                // its request's input data and run attempt count.
                final WorkerParameters parameters = new WorkerParameters(request.id, Data.EMPTY, request.tags,
                        new WorkerParameters.RuntimeExtras(), 0, workManager.backgroundExecutor, null, null, null, null);
                final String workerClassName = request.workSpec.workerClassName;
                final ListenableWorker worker = workManager.workerFactory.instantiateWorker(workManager.context, workerClassName, parameters);
                if (worker == null) {
                    throw new IllegalStateException("No worker could be made for " + workerClassName);
                }
                worker.setUsed();
                // Runs and waits on each worker here; work-runtime's EnqueueRunnable only stores
                // and schedules the work.
                worker.startWork().get();
            }
            this.operation.result.set(OperationState.SUCCESS);
        } catch (final Throwable t) {
            this.operation.result.set(new OperationState.State.Failure(t));
        }
    }
}

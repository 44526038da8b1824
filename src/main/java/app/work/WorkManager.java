/*
 * enqueue wraps one WorkRequest in a WorkContinuationImpl and hands an EnqueueRunnable to the task
 * executor. It returns the continuation's operation.
 */
package app.work;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.work.Logger;

import java.util.Collections;
import java.util.List;

import executors.TaskExecutor;
import workimpl.WorkContinuationImpl;
import workimpl.WorkManagerImpl;
import workutils.EnqueueRunnable;

@SuppressLint({"AddedAbstractMethod"})
public abstract class WorkManager {
    public final OperationState enqueue(final WorkRequest continuation) {
        final List list = Collections.singletonList(continuation);
        // The receiver must be a WorkManagerImpl; any other subclass makes this cast throw
        // ClassCastException.
        final WorkManagerImpl workManager = (WorkManagerImpl) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        final WorkContinuationImpl workContinuation = new WorkContinuationImpl(workManager, list);
        // A continuation already marked enqueued is not submitted again; its work ids are logged
        // and its existing operation is returned.
        if (!workContinuation.enqueued) {
            final EnqueueRunnable runnable = new EnqueueRunnable(workContinuation);
            ((TaskExecutor) workManager.taskExecutor).execute(runnable);
            // The continuation takes the runnable's operation, which is the value enqueue returns.
            workContinuation.operation = runnable.operation;
        } else {
            Logger.get().warning(WorkContinuationImpl.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", workContinuation.workIds)));
        }
        return workContinuation.operation;
    }
}

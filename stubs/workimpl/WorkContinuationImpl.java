// Stand-in for work-runtime's WorkContinuationImpl: the requests enqueued together, their ids and their operation.
package workimpl;

import androidx.work.Logger;

import java.util.ArrayList;
import java.util.List;

import app.work.OperationState;
import app.work.WorkRequest;

public final class WorkContinuationImpl {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    public final WorkManagerImpl workManagerImpl;
    public final List<? extends WorkRequest> work;
    public final List<String> workIds = new ArrayList<>();
    public boolean enqueued;
    public OperationState operation;

    /**
     * Takes no name, existing-work policy or parent continuations, which work-runtime's
     * constructor also takes.
     */
    public WorkContinuationImpl(final WorkManagerImpl workManagerImpl, final List<? extends WorkRequest> work) {
        this.workManagerImpl = workManagerImpl;
        this.work = work;
        for (final WorkRequest request : work) {
            this.workIds.add(request.getStringId());
        }
    }
}

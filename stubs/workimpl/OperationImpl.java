// Stand-in for work-runtime's OperationImpl: an app.work OperationState whose result is set once the enqueued work ran.
package workimpl;

import androidx.work.impl.utils.futures.SettableFuture;

import app.work.OperationState;

public final class OperationImpl implements OperationState {
    /**
     * Unset until the run ends; work-runtime's OperationImpl starts IN_PROGRESS.
     */
    public final SettableFuture<OperationState.State> result = SettableFuture.create();
}

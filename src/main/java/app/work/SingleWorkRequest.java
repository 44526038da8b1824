/*
 * Wraps a one-time work request: its Builder takes the worker class, and the constructor copies
 * the builder's id, work spec and tags into the WorkRequest base.
 */
package app.work;

import androidx.work.ListenableWorker;

/**
 * A request for work that runs once; WorkRequest.Builder.build creates it.
 */
public final class SingleWorkRequest extends WorkRequest {

    public SingleWorkRequest(final Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, SingleWorkRequest> {
        public Builder(final Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}

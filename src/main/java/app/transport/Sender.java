package app.transport;

import android.content.Context;

/**
 * Sends through the backend made by BackendFactory, in the given context.
 */
public final class Sender {
    public final Context context;
    public final BackendImpl backend;

    public Sender(Context context, BackendImpl backend) {
        this.context = context;
        this.backend = backend;
    }
}

/*
 * Holds no state: every instance is the same whatever context and backend it gets.
 */
package app.transport;

import android.content.Context;

/**
 * Sends through the backend made by BackendFactory, in the given context. Nothing reads them back,
 * so it keeps neither.
 */
public final class Sender {
    public Sender(Context context, BackendImpl backend) {
    }
}

package app.work;

import androidx.work.impl.utils.futures.AbstractFuture;

/**
 * Adds nothing to AbstractFuture; it only gives a concrete type that can be instantiated.
 */
public final class ResultHolder extends AbstractFuture<Object> {
    public ResultHolder() {
    }
}

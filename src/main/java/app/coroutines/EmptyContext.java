/*
 * Singleton context with no elements. Lookups miss, fold returns initial untouched, removal
 * returns itself, and adding any context yields that context.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import util.function.Function2;

public final class EmptyContext implements CoroutineContext, Serializable {
    /**
     * Other classes test for emptiness with == against this instance, so a different instance
     * would not be seen as empty.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

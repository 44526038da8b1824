package app.coroutines;

import java.io.Serializable;

import s5.w_2;

import util.function.p_2;

/**
 * Singleton with no elements: get returns null, fold returns initial, plus returns its argument
 * and minusKey returns itself.
 */
public final class EmptyContext implements CoroutineContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public <E extends Element> E get(Key<E> key) {
        w_2.g(key, "key");
        return null;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        w_2.g(context, "context");
        return context;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        w_2.g(key, "key");
        return this;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}

/*
 * Base for an element that is also a one-entry context under a fixed key. Lookup and removal match
 * only that key, and plus hands off to the shared merge in ContextUtils.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import util.function.Function2;

public abstract class AbstractElement implements CoroutineContext.Element {
    private final Key<?> key;

    public AbstractElement(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // There is only one element, so fold applies operation once, to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return Element.ElementUtils.getElement(this, key);
    }

    @Override
    public Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return Element.ElementUtils.removeKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextUtils.plusContext(this, context);
    }
}

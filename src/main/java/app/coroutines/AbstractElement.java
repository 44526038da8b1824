package app.coroutines;

import s5.w_2;

import util.function.p_2;

/**
 * Base for an element that is also its own one-entry context, stored under the key given at
 * construction.
 */
public abstract class AbstractElement implements CoroutineContext.Element {
    private final Key<?> key;

    public AbstractElement(Key<?> key) {
        w_2.g(key, "key");
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super Element, ? extends R> operation) {
        w_2.g(operation, "operation");
        return operation.h(initial, this);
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
        // Yields either EmptyContext or this same element, never a new object.
        return Element.ElementUtils.removeKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        w_2.g(context, "context");
        return ContextUtils.plusContext(this, context);
    }
}

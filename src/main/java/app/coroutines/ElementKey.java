package app.coroutines;

import s5.w_2;

import util.function.l_2;

/**
 * Key for a subtype E of elements stored under a base key, with operation used to convert a stored
 * element to E.
 */
public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final l_2<Element, E> operation;
    public final Key<?> topKey;

    public ElementKey(Key<B> baseKey, l_2<? super Element, ? extends E> operation) {
        w_2.g(baseKey, "baseKey");
        this.operation = (l_2<Element, E>) (l_2) operation;
        // Copying the base's own topKey means topKey is never an ElementKey, however deeply keys
        // are nested.
        this.topKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).topKey : baseKey;
    }

    public final E transform(Element element) {
        w_2.g(element, "element");
        return (E) operation.i(element);
    }
}

/*
 * Key that names a subtype of a base element. It holds a cast function and the root key of its
 * chain of base keys.
 */
package app.coroutines;

import app.coroutines.CoroutineContext.Element;
import app.coroutines.CoroutineContext.Key;
import kotlin.jvm.internal.Intrinsics;

import util.function.Function1;

public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<Element, E> operation;
    public final Key<?> topKey;

    public ElementKey(Key<B> baseKey, Function1<? super Element, ? extends E> operation) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.operation = (Function1<Element, E>) (Function1) operation;
        // Nested keys share one root: a key built on a key whose base is B also gets B as its
        // topKey.
        this.topKey = baseKey instanceof ElementKey ? ((ElementKey<?, ?>) baseKey).topKey : baseKey;
    }

    public final E transform(Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E) operation.invoke(element);
    }
}

/*
 * Non-empty context kept as a left-leaning chain: each node adds one element to the right of a
 * left context, and the chain ends in a plain element. Lookups and removals walk from right to
 * left, fold goes from left to right, and equality ignores order. Additions are folded in through
 * ContextUtils.PlusFolder.
 */
package app.coroutines;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import util.function.Function2;

import kotlin.jvm.internal.Lambda;

public final class CombinedContext implements CoroutineContext, Serializable {

    public final CoroutineContext left;
    public final Element element;

    public CombinedContext(CoroutineContext left, Element element) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(element, "element");
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Loops rather than recursing down the chain, so the first match from the right wins; the
        // leftmost element answers last and gives null on a miss.
        CombinedContext cur = this;
        while (true) {
            Element e = cur.element.get(key);
            if (e != null) {
                return (E) e;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        // The left part is folded first, so for [A, B, C] the operation sees A, then B, then C.
        return operation.invoke(left.fold(initial, operation), element);
    }

    private int size() {
        // Starts at 2 for this node's element plus the leftmost one, then adds one per further
        // node: for ((A, B), C) the loop steps once and returns 3.
        int size = 2;
        CombinedContext cursor = this;
        while (true) {
            CoroutineContext next = cursor.left;
            if (next instanceof CombinedContext) {
                cursor = (CombinedContext) next;
            } else {
                cursor = null;
            }
            if (cursor == null) {
                break;
            }
            size++;
        }
        return size;
    }

    private boolean contains(Element element) {
        return Intrinsics.areEqual(get(element.getKey()), element);
    }

    private boolean containsAll(CombinedContext context) {
        CombinedContext cur = context;
        while (true) {
            if (!contains(cur.element)) {
                return false;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return contains((Element) next);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext context = (CombinedContext) other;
        // When each key is held at most once, equal counts plus one-way containment show that both
        // hold the same elements in any order.
        return context.size() == size() && context.containsAll(this);
    }

    @Override
    public int hashCode() {
        // Sums the element hashes down the chain, so the result does not depend on element order,
        // in line with equals.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", ElementFormatter.INSTANCE) + "]";
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Nothing was removed further left, so this same instance is returned and callers can
        // detect no change by reference.
        if (newLeft == left) {
            return this;
        }
        // When the left side empties, the lone element stands as the context instead of a node
        // with an empty left.
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context == EmptyContext.INSTANCE
                ? this
                : context.fold(this, ContextUtils.PlusFolder.INSTANCE);
    }

    private static final class ElementFormatter extends Lambda implements Function2 {
        public static final ElementFormatter INSTANCE = new ElementFormatter();

        ElementFormatter() {
            super(2);
        }

        @Override
        public final Object invoke(Object acc, Object element) {
            String string = (String) acc;
            Element third = (Element) element;
            Intrinsics.checkNotNullParameter(string, "acc");
            Intrinsics.checkNotNullParameter(third, "element");
            // The first element is written without a separator, so three elements give "A, B, C"
            // inside the brackets.
            return string.length() == 0 ? third.toString() : string + ", " + third;
        }
    }
}

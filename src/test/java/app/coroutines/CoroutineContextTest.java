/*
 * Tests the context collection: elements are stored by Key and can be printed in order, looked up,
 * folded and removed. Interceptor uses the interceptor key, which the context always places last.
 */
package app.coroutines;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoroutineContextTest {

    /**
     * An element with a chosen key whose toString is its name, so contexts print and fold as
     * readable strings.
     */
    static final class Named extends AbstractElement {
        final String name;

        Named(CoroutineContext.Key<?> key, String name) {
            super(key);
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    static final class Interceptor extends AbstractElement implements ContinuationInterceptor {
        Interceptor() {
            super(InterceptorKey.INSTANCE);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> c) {
            return null;
        }

        @Override
        public void releaseContinuation(Continuation<?> c) {
        }

        @Override
        public String toString() {
            return "I";
        }
    }

    static final CoroutineContext.Key<Named> KA = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> KB = new CoroutineContext.Key<Named>() {};
    static final CoroutineContext.Key<Named> KC = new CoroutineContext.Key<Named>() {};

    @Test
    public void plusGetFoldMinusKeyAndPrint() {
        Named a = new Named(KA, "A"), b = new Named(KB, "B"), a2 = new Named(KA, "A2");
        CoroutineContext ab = EmptyContext.INSTANCE.plus(a).plus(b);
        assertEquals("[A, B]", ab.toString());
        assertSame(b, ab.get(KB));
        assertNull(ab.get(KC));
        // fold runs from the oldest element to the newest, giving "AB", not "BA".
        assertEquals("AB", ab.fold("", (acc, e) -> acc + e));
        // the same key replaces the element; the newest comes last
        assertEquals("[B, A2]", ab.plus(a2).toString());
        // Removing one of two keys gives back the remaining element itself, not a one-item
        // wrapper.
        assertSame(a, ab.minusKey(KB));
        // Removing an absent key, or adding the empty context, returns the same instance.
        assertSame(ab, ab.minusKey(KC));
        assertSame(EmptyContext.INSTANCE, a.minusKey(KA));
        assertSame(ab, ab.plus(EmptyContext.INSTANCE));
    }

    @Test
    public void equalityIgnoresOrderAndInterceptorStaysLast() {
        Named a = new Named(KA, "A"), b = new Named(KB, "B"), c = new Named(KC, "C");
        // The order of addition affects neither equals nor hashCode.
        assertEquals(a.plus(b), b.plus(a));
        assertEquals(a.plus(b).hashCode(), b.plus(a).hashCode());
        assertNotEquals(a.plus(b), a.plus(c));
        assertNotEquals(a.plus(b), a.plus(b).plus(c));
        Interceptor i = new Interceptor();
        // The interceptor is added second but printed last, and adding b to it alone still puts it
        // after b.
        CoroutineContext ctx = a.plus(i).plus(b).plus(c);
        assertEquals("[A, B, C, I]", ctx.toString());
        assertSame(i, ctx.get(ContinuationInterceptor.InterceptorKey.INSTANCE));
        assertEquals("[B, I]", i.plus(b).toString());
    }
}

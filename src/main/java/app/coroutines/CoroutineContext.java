/*
 * Defines an immutable keyed set of elements, where each element is itself a one-entry context,
 * plus helpers shared by element classes. Merging folds the added context's elements into the
 * accumulator one at a time. An element replaces any earlier one with the same key, and a
 * continuation interceptor is kept as the rightmost element.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import util.function.Function2;

import kotlin.jvm.internal.Lambda;

public interface CoroutineContext {

    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    interface Element extends CoroutineContext {

        Key<?> getKey();

        @Override
        <E extends Element> E get(Key<E> key);

        final class ElementUtils {
            public static <E extends Element> E getElement(Element self, Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // The match is by key equality alone; on a hit, self is cast to the caller's type
                // without a check.
                return Intrinsics.areEqual(self.getKey(), key) ? (E) self : null;
            }

            public static CoroutineContext removeKey(Element self, Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(self.getKey(), key) ? EmptyContext.INSTANCE : self;
            }
        }
    }

    interface Key<E extends Element> {

    }

    final class ContextUtils {
        public static CoroutineContext plusContext(CoroutineContext left,
                                                   CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Same merge as CombinedContext.plus, but for a left side of any kind.
            return context == EmptyContext.INSTANCE
                    ? left
                    : context.fold(left, PlusFolder.INSTANCE);
        }

        public static final class PlusFolder extends Lambda implements Function2 {
            public static final PlusFolder INSTANCE = new PlusFolder();

            PlusFolder() {
                super(2);
            }

            @Override
            public final Object invoke(Object acc, Object element) {
                CoroutineContext left = (CoroutineContext) acc;
                Element e = (Element) element;
                CoroutineContext result = e;
                Intrinsics.checkNotNullParameter(left, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // The key is dropped first, so a re-added key replaces the old element rather than
                // sitting beside it.
                CoroutineContext removed = left.minusKey(e.getKey());
                if (removed == EmptyContext.INSTANCE) {
                    return result;
                }
                ContinuationInterceptor.InterceptorKey key = ContinuationInterceptor.InterceptorKey.INSTANCE;
                // An interceptor that is still present is lifted out and added back last; for acc
                // [A, I] and e = B the result is [A, B, I].
                Element interceptor = removed.get(key);
                if (interceptor == null) {
                    result = new CombinedContext(removed, e);
                } else {
                    CoroutineContext newLeft = removed.minusKey(key);
                    if (newLeft == EmptyContext.INSTANCE) {
                        // Only the interceptor remained, so e goes to its left: acc [I] with e = B
                        // gives [B, I].
                        return new CombinedContext(e, interceptor);
                    }
                    result = new CombinedContext(new CombinedContext(newLeft, e), interceptor);
                }
                return result;
            }
        }
    }
}

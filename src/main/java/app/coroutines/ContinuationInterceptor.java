/*
 * Context element that wraps and later releases continuations. The singleton InterceptorKey is its
 * key, and priority is the constant 0.
 */
package app.coroutines;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseContinuation(Continuation<?> continuation);

    int priority = initPriority();

    static int initPriority() {
        return 0;
    }

    final class InterceptorKey implements Key<ContinuationInterceptor> {
        public static final InterceptorKey INSTANCE = new InterceptorKey();
    }
}

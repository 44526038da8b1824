/*
 * Callback that receives a result through resumeWith and carries its own context.
 */
package app.coroutines;

public interface Continuation<T> {

    CoroutineContext getContext();

    void resumeWith(Object result);
}

/*
 * MutableLiveData subclass whose short methods each forward to a single LiveData call.
 */
package androidx.lifecycle;

/**
 * MutableLiveData under the short name the editor's files use: d() is getValue, k() setValue,
 * i() postValue and e() observe.
 */
public class q<T> extends MutableLiveData<T> {
    public q() {
    }

    public q(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void k(T value) {
        setValue(value);
    }

    /**
     * Unlike k, which must run on the main thread, i may be called from any thread.
     */
    public void i(T value) {
        postValue(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}

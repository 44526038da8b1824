// Stands in for androidx.databinding.BaseObservable (databinding-runtime, not served by the registry).
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/** An Observable that keeps its property callbacks in a list and notifies them. */
public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (!callbacks.contains(callback)) callbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            callbacks.remove(callback);
        }
    }

    /**
     * Only notifyPropertyChanged is present here; the real BaseObservable also has notifyChange,
     * which notifies every callback with field id 0.
     */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> copy;
        synchronized (this) {
            copy = new ArrayList<>(callbacks);
        }
        for (OnPropertyChangedCallback c : copy) c.onPropertyChanged(this, fieldId);
    }
}

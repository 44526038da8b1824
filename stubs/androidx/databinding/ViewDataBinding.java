// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, not served by the registry).
// Besides the library's names it answers to the obfuscated ones the bindings call: e() executeBindings,
// i() hasPendingBindings, k() invalidateAll, q() requestRebind, d(int) notifyPropertyChanged,
// u() updateLiveDataRegistration, r()/s() safeUnbox.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.priverel.borderlight.livewallpaper.R;

/** The base of every binding: finds the bound views, runs the binding passes and watches observed fields. */
public abstract class ViewDataBinding extends BaseObservable implements androidx.viewbinding.ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    public View mRoot;
    public ViewDataBinding mContainingBinding;

    private final WeakListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;

    public static final CreateWeakListener CREATE_PROPERTY_LISTENER = PropertyListener::new;
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = LiveDataListener::new;

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = getBinding(v);
            if (binding != null) binding.mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * The binding component is not kept and no thread is checked here. The library stores the
     * component and throws IllegalStateException when the binding is made on a thread without a
     * Looper.
     */
    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
        mRebindRunnable = () -> {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        };
    }

    public View getRoot() {
        return mRoot;
    }

    // Each pair below calls its other name; every binding overrides one name of each pair.

    public void executeBindings() {
        e();
    }

    public void e() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        return i();
    }

    public boolean i() {
        return hasPendingBindings();
    }

    public void invalidateAll() {
        k();
    }

    public void k() {
        invalidateAll();
    }

    public abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs this binding's pass now if anything is pending; included bindings are run by their parent's pass. */
    public void executePendingBindings() {
        // This runs the pass on this binding even when it sits inside another. The library hands
        // the call to the containing binding's executePendingBindings, so parent and included
        // views are bound in one pass.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules a pass on the main thread: through the containing binding, and only once the owner is started. */
    public void requestRebind() {
        ViewDataBinding parent = mContainingBinding;
        if (parent != null) {
            parent.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // Posted straight to the main-thread handler, so the pass can run before the next frame;
        // the library on current Android posts a Choreographer frame callback instead.
        mUIThreadHandler.post(mRebindRunnable);
    }

    public void q() {
        requestRebind();
    }

    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    /** Moves the ON_START pass and every LiveData observation to the new owner. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) executePendingBindings();
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) listener.setLifecycleOwner(lifecycleOwner);
        }
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, CREATE_LIVE_DATA_LISTENER);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    public boolean u(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** Watches the object in the field slot: false when it is already watched, true when the slot changed. */
    public boolean updateRegistration(int localFieldId, Object observable, CreateWeakListener listenerCreator) {
        if (observable == null) return unregisterFrom(localFieldId);
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) return false;
        unregisterFrom(localFieldId);
        listener = listenerCreator.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(observable);
        return true;
    }

    public boolean unregisterFrom(int localFieldId) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) return false;
        mLocalFieldObservers[localFieldId] = null;
        return listener.unregister();
    }

    public void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) return;
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    public static ViewDataBinding getBinding(View view) {
        if (view == null) return null;
        Object binding = view.getTag(R.id.dataBinding);
        // A tag of any other type gives null here, unlike the library, which casts the tag and so
        // throws ClassCastException.
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static boolean s(Boolean boxed) {
        return safeUnbox(boxed);
    }

    public static int r(Integer boxed) {
        return safeUnbox(boxed);
    }

    public static <T> T getFromArray(T[] array, int index) {
        if (array == null || index < 0 || index >= array.length) return null;
        return array[index];
    }

    /** Collects the bound views: the root by its layout tag, others by "binding_N" tags or ids, includes as bindings. */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = Integer.parseInt(tag.substring(underscoreIndex + 1));
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) bindings[index] = view;
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null && view.getId() > 0) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && includes.layouts[indexInIncludes] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    String[] names = includes.layouts[indexInIncludes];
                    for (int j = minInclude; j < names.length; j++) {
                        if (names[j].equals(name)) {
                            isInclude = true;
                            minInclude = j + 1;
                            // Only the child tagged with "_0" is bound. The library also gathers
                            // the following children that carry the same include's tags (a layout
                            // rooted in a merge) and binds them together as an array.
                            bindings[includes.indexes[indexInIncludes][j]] = DataBindingUtil.bind(
                                    (DataBindingComponent) bindingComponent, child,
                                    includes.layoutIds[indexInIncludes][j]);
                            break;
                        }
                    }
                }
            }
            if (!isInclude) mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    /** Makes the listener that watches one field slot. */
    public interface CreateWeakListener {
        WeakListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Watches one observed object for its binding and reports changes as field changes. */
    public abstract static class WeakListener {
        /**
         * A strong reference, so an observed object that outlives this binding keeps it reachable.
         * The library's WeakListener instead holds its binding through a weak reference.
         */
        protected final ViewDataBinding binding;
        protected final int localFieldId;
        protected Object target;
        protected LifecycleOwner owner;

        protected WeakListener(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        void setTarget(Object object) {
            target = object;
            addListener(object);
        }

        boolean unregister() {
            boolean registered = target != null;
            if (registered) removeListener(target);
            target = null;
            return registered;
        }

        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            owner = lifecycleOwner;
        }

        abstract void addListener(Object object);

        abstract void removeListener(Object object);
    }

    private static final class PropertyListener extends WeakListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == target) binding.handleFieldChange(localFieldId, sender, propertyId);
            }
        };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object object) {
            ((Observable) object).addOnPropertyChangedCallback(callback);
        }

        @Override
        void removeListener(Object object) {
            ((Observable) object).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataListener extends WeakListener implements Observer<Object> {
        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            if (target != null) {
                if (owner != null) ((LiveData<?>) target).removeObserver(this);
                if (lifecycleOwner != null) observe((LiveData<?>) target, lifecycleOwner);
            }
            owner = lifecycleOwner;
        }

        @Override
        void addListener(Object object) {
            if (owner != null) observe((LiveData<?>) object, owner);
        }

        @Override
        void removeListener(Object object) {
            ((LiveData<?>) object).removeObserver(this);
        }

        @SuppressWarnings("unchecked")
        private void observe(LiveData<?> liveData, LifecycleOwner lifecycleOwner) {
            ((LiveData<Object>) liveData).observe(lifecycleOwner, this);
        }

        @Override
        public void onChanged(Object value) {
            if (target != null) binding.handleFieldChange(localFieldId, target, 0);
        }
    }

    /** Where the included layouts of each bound view group go. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

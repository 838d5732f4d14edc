// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served on Maven
// Central). The bindings of this app call it by its real member names and by obfuscated ones:
// d = executeBindings, f = hasPendingBindings, k = onFieldChange, n = requestRebind,
// r = updateLiveDataRegistration, q = setLifecycleOwner, j = mapBindings, p = safeUnbox,
// b = notifyPropertyChanged, field e = the root view. Each obfuscated member goes to its real one.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Base of every generated binding. It keeps the layout's root, one observer slot per LiveData the
 * binding reads, and re-runs executeBindings on the main thread after a change.
 */
public abstract class ViewDataBinding {

    /** The layout's root view. */
    public final View e;

    private final LiveDataSlot[] slots;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (!e.isAttachedToWindow()) {
                // Wait until the root is shown; the bindings run then.
                e.removeOnAttachStateChangeListener(attachListener);
                e.addOnAttachStateChangeListener(attachListener);
                return;
            }
            executePendingBindings();
        }
    };
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            rebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private boolean pendingRebind;
    private boolean executing;
    private boolean registeringLiveData;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // No overridable method is called here: the subclass's fields are not set yet.
        this.e = root;
        this.slots = new LiveDataSlot[localFieldCount];
    }

    public View getRoot() {
        return e;
    }

    // ---- running the bindings ----

    /** Writes the bound values into the views; the subclass overrides this or d(). */
    protected void executeBindings() {
        d();
    }

    public void d() {
    }

    public boolean hasPendingBindings() {
        return f();
    }

    public boolean f() {
        return false;
    }

    /** Runs the bindings now if any value changed since the last run. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread. While the lifecycle owner is not yet
     * started nothing is scheduled: its start runs the pending bindings.
     */
    protected void requestRebind() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebindRunnable);
    }

    protected void n() {
        requestRebind();
    }

    // ---- observed fields ----

    /** A change of the value in slot localFieldId; returns true when the bindings must re-run. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return k(localFieldId, object, fieldId);
    }

    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registeringLiveData) {
            // observe() delivers the current value at once; the running bindings read it already.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Watches liveData in slot localFieldId (null stops watching). It is observed with the
     * lifecycle owner, once one is set. Returns true when a new LiveData is now watched.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        registeringLiveData = true;
        try {
            LiveDataSlot slot = slots[localFieldId];
            if (liveData == null) {
                if (slot != null) {
                    slot.detach();
                    slots[localFieldId] = null;
                }
                return false;
            }
            if (slot != null) {
                if (slot.target == liveData) {
                    return false;
                }
                slot.detach();
            }
            slot = new LiveDataSlot(localFieldId, liveData);
            slots[localFieldId] = slot;
            slot.attach(lifecycleOwner);
            return true;
        } finally {
            registeringLiveData = false;
        }
    }

    protected boolean r(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    /**
     * Sets the lifecycle owner that the watched LiveData are observed with; its start runs the
     * pending bindings.
     */
    public void q(LifecycleOwner owner) {
        if (this.lifecycleOwner == owner) {
            return;
        }
        if (this.lifecycleOwner != null && startObserver != null) {
            this.lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        this.lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        registeringLiveData = true;
        try {
            for (LiveDataSlot slot : slots) {
                if (slot != null) {
                    slot.detach();
                    slot.attach(owner);
                }
            }
        } finally {
            registeringLiveData = false;
        }
    }

    /** One watched LiveData; a change goes to onFieldChange(slot, liveData, 0). */
    private final class LiveDataSlot implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;
        private boolean observing;

        LiveDataSlot(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void attach(LifecycleOwner owner) {
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
                observing = true;
            }
        }

        @SuppressWarnings("unchecked")
        void detach() {
            if (observing) {
                ((LiveData<Object>) target).removeObserver(this);
                observing = false;
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(localFieldId, target, 0);
        }
    }

    // ---- observable binding variables ----

    /**
     * Tells property-change callbacks that variable fieldId changed. Nothing in this app
     * registers such a callback on a binding (no member to do so is called), so there is no one
     * to tell; the bindings re-run through requestRebind, which the setters call themselves.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    // ---- helpers for the generated code ----

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static boolean p(Boolean value) {
        return safeUnbox(value);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        @SuppressWarnings("unchecked")
        T binding = (T) DataBindingUtil.c(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
        return binding;
    }

    /**
     * Collects a layout's views into an array of numBindings slots: the root, tagged
     * "layout/<name>_N", goes to N; a view tagged "binding_N" goes to N; any other view whose id is
     * a key of viewsWithIds (may be null) goes to that value. A slot filled once stays.
     */
    public static Object[] j(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean mapped = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = tagIndex(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0) {
                put(bindings, index, view);
                mapped = true;
            }
        } else if (tag != null && tag.startsWith("binding_")) {
            int index = tagIndex(tag, "binding_".length());
            if (index >= 0) {
                put(bindings, index, view);
                mapped = true;
            }
        }
        if (!mapped && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0) {
                    put(bindings, index, view);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view) {
        if (index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }

    /** The number that tag holds from start to its end, or -1. */
    private static int tagIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}

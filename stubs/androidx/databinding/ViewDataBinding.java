// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): ViewDataBinding.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes. A binding holds the views of one inflated layout (found
 * by mapBindings) and writes its variables into them in executeBindings; a change asks for a
 * rebind, which runs on the main thread through the root view (or at once via
 * executePendingBindings).
 */
public abstract class ViewDataBinding extends BaseObservable {
    /** Root tags start with this, e.g. "layout/activity_mine_0". */
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /** Views that a layout binds by expression carry "binding_<slot>". */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Root view of each binding; weak so a dropped view takes its binding with it. */
    private static final Map<View, ViewDataBinding> sRootBindings = new WeakHashMap<>();

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // This runs even while the root is detached from its window; the library waits until
            // the root is attached again.
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent the DataBindingComponent (or null) the binding was made with
     * @param localFieldCount number of observed fields; the app's layouts observe none
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount goes unused in this stub; the library keeps one observer slot for each
        // observed field.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /** The outermost view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Marks the root view as bound by this binding. */
    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            // This stub keeps the binding in a static weak map; the library stores it as a keyed
            // tag on the view itself.
            sRootBindings.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (sRootBindings) {
            return sRootBindings.get(view);
        }
    }

    /** Marks every variable dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** True while some change has not been written to the views yet. */
    public abstract boolean hasPendingBindings();

    /** Sets the variable with the given BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when an observed field changed; true if that needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty variables into the views. */
    protected abstract void executeBindings();

    /**
     * Asks for executeBindings to run on the main thread. Requests made before that run share it.
     * With a lifecycle owner that is not started, the run waits for the owner to start.
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Ties the rebinds to a lifecycle: they wait while the owner is stopped and run when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener();
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Runs the bindings that waited while the lifecycle owner was stopped. */
    class OnStartListener implements LifecycleEventObserver {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                executePendingBindings();
            }
        }
    }

    /** The binding of a layout inflated from a layout id, through the mapper. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Inflates a bound layout for the generated static inflate methods. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the inflated tree from root and returns the views of the layout by slot: a view tagged
     * "layout/<name>_<n>" (the root) or "binding_<n>" goes to slot n; an untagged view goes to the
     * slot viewsWithIds gives for its id. A view already in a slot keeps it (the first found wins),
     * and the tree of a view that has its own binding is not entered.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // This stub ignores includes and bindingComponent; the library also fills slots with the
        // bindings of included layouts.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = parseSlot(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = parseSlot(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot < 0 && viewsWithIds != null && view.getId() > 0) {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** The decimal number that ends the tag from index start, or -1 if there is none. */
    private static int parseSlot(String tag, int start) {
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

    /**
     * Layouts included with a binding of their own. The app's layouts include none (every binding
     * passes null), so this only names the type.
     */
    protected static class IncludedLayouts {
    }
}

// Stand-in for androidx.databinding's ViewDataBinding (the data-binding runtime is not served): the members the app's bindings call and implement.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of every binding: holds the root view, finds the layout's views (mapBindings), and runs
 * executeBindings on the main thread after a change (requestRebind), deferred until the lifecycle
 * owner, when there is one, has started. A binding contained in another (an include) leaves its
 * rebinds to the outer binding.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /** Root view to binding; the library keeps this in a view tag. */
    private static final Map<View, ViewDataBinding> bindingsByRoot = new WeakHashMap<>();

    private final View root;
    private final DataBindingComponent bindingComponent;
    /** How many observable fields the generated code declared; this app observes none itself. */
    private final int localFieldCount;
    /**
     * Rebinds are posted as plain messages on the main looper, so they do not wait for the next
     * frame; from API 16 the library posts them as Choreographer frame callbacks instead.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This runnable executes the bindings even while the root is detached from its window, whereas
     * the library's rebind runnable waits until the root is attached again.
     */
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (lifecycleOwner != null
                    && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // The start observer runs it once the owner starts.
                return;
            }
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private boolean isExecutingPendingBindings;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = (DataBindingComponent) bindingComponent;
        this.root = root;
        this.localFieldCount = localFieldCount;
    }

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    /** Whether there are changes executeBindings has not applied yet. */
    public abstract boolean hasPendingBindings();

    /** Writes the bound values to the views. */
    protected abstract void executeBindings();

    /** Sets a layout variable by its BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Called when an observed local field changes; true when that dirties the binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    @Override
    public View getRoot() {
        return root;
    }

    protected DataBindingComponent getBindingComponent() {
        return bindingComponent;
    }

    /** Records this binding as the one whose root is view. */
    protected void setRootTag(View view) {
        synchronized (bindingsByRoot) {
            bindingsByRoot.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (bindingsByRoot) {
            return bindingsByRoot.get(view);
        }
    }

    /** Makes included a child of this binding: its rebinds run as part of this binding's. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Pending rebinds wait until owner is at least started, and run when it starts. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                // The lambda holds the binding strongly, so the owner's lifecycle keeps the
                // binding reachable until unbind or a new owner removes this observer; the
                // library's start listener holds its binding only through a weak reference.
                startObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    /** Schedules executePendingBindings on the main thread (the outer binding's, when contained). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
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

    /** Applies pending changes now (through the outer binding when this one is contained). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (isExecutingPendingBindings) {
            // A rebind asked for from inside executeBindings runs after this one.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        isExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            isExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of a contained binding, from the outer binding's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Unbinds: later changes are no longer applied. */
    public void unbind() {
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        mainHandler.removeCallbacks(rebindRunnable);
    }

    /**
     * Collects the views of a layout into an array of numBindings slots: the layout root (tag
     * "layout/<name>_0") into slot 0, a view tagged "binding_N" into slot N, a view whose id is a
     * key of viewsWithIds into the slot it maps to; an included binding layout whose root tag names
     * one of the includes listed for its (tagged) parent's slot is bound through the mapper, and its
     * binding goes into the include's slot. Views inside an included layout are left to its binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already the root of a binding of its own.
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        boolean placed = false;
        int includesSlot = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            int slot = trailingNumber(tagText, tagText.lastIndexOf('_') + 1);
            if (slot >= 0) {
                place(bindings, slot, view);
                includesSlot = slot;
                placed = true;
            }
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            int slot = trailingNumber(tagText, BINDING_TAG_PREFIX.length());
            if (slot >= 0) {
                place(bindings, slot, view);
                includesSlot = slot;
                placed = true;
            }
        }
        // Any id other than NO_ID is looked up here, whereas the library looks up only ids greater
        // than zero.
        if (!placed && viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0) {
                place(bindings, slot, view);
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(bindingComponent, child, bindings, includes, includesSlot)) {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    // Binds child when it is the root of an include listed for the parent's slot.
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentSlot) {
        if (includes == null || parentSlot < 0 || parentSlot >= includes.layouts.length
                || includes.layouts[parentSlot] == null || !(child.getTag() instanceof String)) {
            return false;
        }
        // Each include is bound from this one child, whatever number ends its tag; the library
        // takes only tags ending in "_0" and binds consecutive children of the same merge layout
        // together as a View array.
        String childTag = (String) child.getTag();
        int slash = childTag.indexOf('/');
        int underscore = childTag.lastIndexOf('_');
        if (!childTag.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return false;
        }
        String layoutName = childTag.substring(slash + 1, underscore);
        String[] layouts = includes.layouts[parentSlot];
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(layoutName)) {
                int slot = includes.indexes[parentSlot][k];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[parentSlot][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static void place(Object[] bindings, int slot, View view) {
        // A slot past the array's end is ignored here; the library indexes the array without this
        // check, so the same tag throws there.
        if (slot < bindings.length && bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    // The decimal number from start to the end of text, or -1 when there is none.
    private static int trailingNumber(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The included layouts of a binding, listed per slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The view in slot index includes these layouts; their bindings go to the given slots. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

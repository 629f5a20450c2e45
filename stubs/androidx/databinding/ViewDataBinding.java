// Stand-in for the androidx data-binding runtime (androidx.databinding.ViewDataBinding), written for
// this project. Base class of the generated *Binding classes: it finds the layout's views from the
// tags the data-binding layouts carry ("layout/<name>_0" on the root, "binding_<n>" on bound views)
// and from the ids the binding lists, binds included layouts with their own binding classes, and
// runs executeBindings() on the main looper after a change, once per pending pass.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the keyed view tag that holds the binding on its root view. Keyed tags only need an
     * id outside the framework's range; aapt never hands out this one (type 0xff).
     */
    private static final int BINDING_TAG_KEY = 0x7fffffff;
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View mRoot;
    final DataBindingComponent mBindingComponent;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /** Set on an included binding: its rebinds go through the binding that includes it. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;

    /** localFieldCount is the number of observed local fields; nothing here observes them. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Sets the layout variable with this BR id and returns whether the layout has it. Bindings of
     * layouts with variables override this; a layout without variables accepts none.
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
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

    /** Runs the pending bindings of an included binding, from this binding's executeBindings(). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules executePendingBindings() on the main looper. Requests made while one is pending
     * join it; an included binding asks the binding that contains it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    /** Makes an included binding rebind as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Stores this binding on its root view, where getBinding(View) finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (T) binding : null;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent, not "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** Unboxes a nullable Integer as 0 (the served image-picker library's bindings call this). */
    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Collects the layout's views into numBindings slots: the root goes to slot 0, a view tagged
     * "binding_n" to slot n, a view whose id is in viewsWithIds to the slot given there, and an
     * included layout (a child of a slotted view that includes carries, recognised by its root
     * tag "layout/<name>_0") is bound with its own binding class, which goes to its slot.
     * Subtrees that belong to another binding are not entered.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        boolean isLayoutRoot = tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX);
        if (!isRoot && (isLayoutRoot || getBinding(view) != null)) {
            // The root of another binding's layout; its views are that binding's.
            return;
        }
        int index = -1;
        if (isRoot && isLayoutRoot) {
            index = 0;
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagString.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            putBinding(bindings, index, view, tagString);
        }
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            int idIndex = viewsWithIds.get(id, -1);
            if (idIndex >= 0) {
                putBinding(bindings, idIndex, view, "id " + id);
                if (index < 0) {
                    index = idIndex;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = null;
        boolean[] includeUsed = null;
        if (includes != null && index >= 0 && index < includes.layouts.length && includes.layouts[index] != null) {
            includedLayouts = includes.layouts[index];
            includeUsed = new boolean[includedLayouts.length];
        }
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            if (includedLayouts != null) {
                int include = findInclude(child, includedLayouts, includeUsed);
                if (include >= 0) {
                    includeUsed[include] = true;
                    int slot = includes.indexes[index][include];
                    if (slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(bindingComponent, child,
                                includes.layoutIds[index][include]);
                    }
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** The first unused include entry whose layout name matches the child's "layout/<name>_0" tag. */
    private static int findInclude(View child, String[] includedLayouts, boolean[] used) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String tagString = (String) tag;
        int slash = tagString.indexOf('/');
        if (!tagString.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || !tagString.endsWith("_0")) {
            return -1;
        }
        String name = tagString.substring(slash + 1, tagString.length() - 2);
        for (int i = 0; i < includedLayouts.length; i++) {
            if (!used[i] && name.equals(includedLayouts[i])) {
                return i;
            }
        }
        return -1;
    }

    private static void putBinding(Object[] bindings, int index, View view, String source) {
        if (index >= bindings.length) {
            throw new IllegalStateException("Binding slot " + index + " (" + source + ") is outside the "
                    + bindings.length + " slots of the layout");
        }
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    private static int parseIndex(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts included in each slotted view of a layout, and the slots their bindings take. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** index: the slot of the view that holds the includes, in the order they appear in it. */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

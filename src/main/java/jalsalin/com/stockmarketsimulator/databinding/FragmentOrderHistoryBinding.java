/*
 * Binds the fragment_order_history layout, keeping its root ConstraintLayout, a LinearLayout and
 * the search_list RecyclerView. It shows the LinearLayout only when the Boolean isNoCoin is true.
 * setIsNoCoin sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock and, when either is set, calls BindingAdapters.showHide with the unboxed
 * flag. inflate and bind reach the constructor only after the root tag check passes.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;

public class FragmentOrderHistoryBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_list, 2);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout frameLayout2;
    @NonNull
    public final android.widget.LinearLayout linearLayout7;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchList;
    // variables
    @Nullable
    private Boolean mIsNoCoin;

    public FragmentOrderHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots in total; the casts below rely on the layout holding these view types at
        // these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout2 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.frameLayout2.setTag(null);
        this.linearLayout7 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout7.setTag(null);
        this.searchList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1 with the invalidate-all bit; the 0x3 mask still
                // triggers the rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of isNoCoin; any other id changes nothing and returns false.
        if (5 == variableId) {
            setIsNoCoin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is accepted here and later unboxes to false.
     */
    public void setIsNoCoin(@Nullable Boolean IsNoCoin) {
        this.mIsNoCoin = IsNoCoin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsNoCoin() {
        return mIsNoCoin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter running mid-pass marks new bits for
        // the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxIsNoCoin = false;
        Boolean isNoCoin = mIsNoCoin;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset or null isNoCoin hides linearLayout7,
            // and only Boolean.TRUE shows it.
            safeUnboxIsNoCoin = android.databinding.ViewDataBinding.safeUnbox(isNoCoin);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.showHide(this.linearLayout7, safeUnboxIsNoCoin);
        }
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentOrderHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_order_history, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as the fragment_order_history root, including an untagged one,
        // throws a RuntimeException that quotes the tag it found.
        if (!"layout/fragment_order_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderHistoryBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNoCoin
        flag 1 (0x2L): null
    flag mapping end*/
}

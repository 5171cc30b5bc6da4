/*
 * Binds the fragment_transaction_detail layout, a FrameLayout root holding a RecyclerView, without
 * any data variables. The static inflate and bind methods create instances, and the constructor
 * looks up the two views by slot. The dirty-flag cycle still runs, but executeBindings has nothing
 * to write, so the class mainly gives typed access to recycleView.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jalsalin.com.stockmarketsimulator.R;

public class FragmentTransactionDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.recycleView, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    @NonNull

    public final RecyclerView recycleView;
    /**
     * Only bit 0x1, the full-rebind flag, is ever set after construction.
     */
    private long mDirtyFlags = -1L;

    public FragmentTransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for two slots, matching the root plus the one id-mapped view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's binding tag is cleared once it has been looked up.
        this.mboundView0.setTag(null);

        this.recycleView = (RecyclerView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here; the method stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags lets hasPendingBindings return false after a pass, even
        // though no view is written.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTransactionDetailBinding)DataBindingUtil.<FragmentTransactionDetailBinding>inflate(inflater, R.layout.fragment_transaction_detail, root, attachToRoot, bindingComponent);
    }
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and routes through bind, so the tag check below
        // also covers this path.
        return bind(inflater.inflate(R.layout.fragment_transaction_detail, null, false), bindingComponent);
    }
    public static FragmentTransactionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the fragment_transaction_detail layout tag is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_transaction_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransactionDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any field change is ignored.
        return false;
    }
}

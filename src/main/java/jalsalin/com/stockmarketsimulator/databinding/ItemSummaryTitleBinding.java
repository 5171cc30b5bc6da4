/*
 * Wraps the item_summary_title layout, a root constraint layout with two text views, with no bound
 * variable. The constructor locates the views and the binding pass has nothing to write, so the
 * class mainly gives typed access to those views through its public fields.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import jalsalin.com.stockmarketsimulator.R;

public class ItemSummaryTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with IDs are found through this map rather than by a binding tag. textView15 goes
        // into slot 1 and textView18 into slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 1);
        sViewsWithIds.put(R.id.textView18, 2);
    }


    @NonNull
    public final ConstraintLayout linearLayout6;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView18;

    private long mDirtyFlags = -1;

    public ItemSummaryTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots: the root at 0 and the two views matched by ID at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.linearLayout6 = (ConstraintLayout) bindings[0];
        // Only the root had a binding tag, so only its tag is cleared.
        this.linearLayout6.setTag(null);

        // This view and the next were matched by ID, so they carry no binding tag to clear.
        this.textView15 = (TextView) bindings[1];

        this.textView18 = (TextView) bindings[2];


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no variable here, so a single bit, 0x1, stands for invalidation.
                mDirtyFlags = 0x1L;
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
        // No variable is declared, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSummaryTitleBinding)DataBindingUtil.<ItemSummaryTitleBinding>inflate(inflater, R.layout.item_summary_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummaryTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_summary_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSummaryTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummaryTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of item_summary_title passes. Any other tag throws a
        // RuntimeException.
        if (!"layout/item_summary_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSummaryTitleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}

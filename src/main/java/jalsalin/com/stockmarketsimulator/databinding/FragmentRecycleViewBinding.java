/*
 * Connects the fragment_recycle_view layout to one nullable Status variable and uses it to drive
 * the loading progress bar. setStatus stores the value, sets dirty bit 0x1 and asks for a rebind,
 * while invalidateAll sets bit 0x2 instead. executeBindings takes and clears the dirty bits under
 * the object lock, then passes the loading state to BindingAdapters.showHide when either bit is
 * set. The static inflate and bind methods build an instance from the layout, and bind rejects
 * views whose tag does not name this layout.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.entity.Status;

@SuppressWarnings("unchecked")
public class FragmentRecycleViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits guarded by synchronized(this): 0x1 means status changed, 0x2 means
     * everything must be rebound, and zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout linearLayout8;
    @NonNull
    private final ProgressBar loadingProgress;
    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    private Status mStatus;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The recycler view is found by id and stored in slot 2 of the three-slot array built in
        // the constructor; slots 0 and 1 hold the root and the progress bar.
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentRecycleViewBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.linearLayout8 = (ConstraintLayout) bindings[0];
        // The layout tag is cleared once the view has been captured; the id-found recycler view
        // keeps its tag.
        this.linearLayout8.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Replaces the -1 set above with the rebind-all bit, so the first pass applies the current
        // status; while it is still null, showHide gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding id of the "status" variable
        if (13 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Status getStatus() {
        return mStatus;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter that runs during the update
            // sets its bit again for the next pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        Status status = mStatus;

        // Example: after setStatus(Status.LOADING) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // showHide gets true; a null or any other status gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            // the progress bar is shown only while loading
            boolean statusLOADING = status == Status.LOADING;
            BindingAdapters.showHide(loadingProgress, statusLOADING);
        }
    }
    @NonNull
    public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRecycleViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_recycle_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.fragment_recycle_view, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRecycleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecycleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_recycle_view carries this tag; any other view, or one
        // with no tag, ends in a RuntimeException that names the tag found.
        if (!"layout/fragment_recycle_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRecycleViewBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind here.
        return false;
    }
}

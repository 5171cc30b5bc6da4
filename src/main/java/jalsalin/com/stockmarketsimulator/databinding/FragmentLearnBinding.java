/*
 * Binds the fragment_learn layout, holding its root ConstraintLayout, ProgressBar, RecyclerView
 * and "show more" TextView, and shows or hides the progress bar from a Status variable. setStatus
 * sets dirty bit 0x1 and invalidateAll sets 0x2, and each then asks for a rebind. executeBindings
 * takes and clears the bits under the lock and, when either bit is set, calls
 * BindingAdapters.showHide with status == LOADING. Instances come from inflate or bind, which
 * check the root view's tag before constructing.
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
import jalsalin.com.stockmarketsimulator.entity.Status;

public class FragmentLearnBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView2, 2);
        sViewsWithIds.put(R.id.btnShowMoreNews, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView btnShowMoreNews;
    @NonNull
    public final android.support.constraint.ConstraintLayout frameLayout3;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView2;
    // variables
    @Nullable
    private Status mStatus;

    public FragmentLearnBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in total; the casts below rely on the layout holding these view types at
        // these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnShowMoreNews = (android.widget.TextView) bindings[3];
        this.frameLayout3 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.frameLayout3.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the invalidate-all bit;
                // the 0x3 mask in executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // nonzero and the constructor's invalidateAll sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the binding id of the status variable; any other id changes nothing and returns
        // false.
        if (13 == variableId) {
            setStatus((Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null status is stored as well and later compares unequal to LOADING, which hides the
     * progress bar.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusLoadingFragmentLearnProgressbarAndroidVisibilityBooleanTrueBooleanFalse = false;
        Status status = mStatus;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only LOADING shows the bar; every other status, and null, hides it.
            statusLoadingFragmentLearnProgressbarAndroidVisibilityBooleanTrueBooleanFalse = status == Status.LOADING;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.showHide(this.progressBar, statusLoadingFragmentLearnProgressbarAndroidVisibilityBooleanTrueBooleanFalse);
        }
    }

    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLearnBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_learn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_learn, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLearnBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the fragment_learn root, including an untagged one, with
        // a RuntimeException that quotes the tag it found.
        if (!"layout/fragment_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLearnBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
}

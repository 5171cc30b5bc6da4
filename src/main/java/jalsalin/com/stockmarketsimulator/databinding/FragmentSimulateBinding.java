/*
 * Holds typed references to the tab strip, view pager and search list of the fragment_simulate
 * layout; it has no layout variables and binds no values. The constructor maps the view tree into
 * four slots, and invalidateAll marks one pending pass with bit 0x1. executeBindings only clears
 * that bit, so hasPendingBindings reports false afterwards. The static inflate overloads either
 * use DataBindingUtil with an optional parent or inflate without one and pass through bind, which
 * checks the root's layout tag.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.astuetz.PagerSlidingTabStrip;

import jalsalin.com.stockmarketsimulator.R;

@SuppressWarnings("unchecked")
public class FragmentSimulateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final PagerSlidingTabStrip tabs;
    @NonNull
    public final ViewPager viewPager;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tabs, 1);
        viewsWithIds.put(R.id.view_pager, 2);
        // Slots 1 to 3 are filled by id lookup and slot 0 is the root frame layout, which is why
        // the constructor asks mapBindings for 4 slots.
        viewsWithIds.put(R.id.search_list, 3);
    }

    public FragmentSimulateBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // Only the root has its tag cleared; the three id-found views keep theirs.
        this.frameLayout.setTag(null);
        this.searchList = (RecyclerView) bindings[3];
        this.tabs = (PagerSlidingTabStrip) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        // Overwrites the -1 set above with 0x1, leaving one pending pass for executeBindings to
        // clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables to set, and neither the id nor the value is read.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock; with no bound expressions, resetting them
        // is the whole update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentSimulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSimulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSimulateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_simulate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSimulateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSimulateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_simulate, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSimulateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSimulateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_simulate carries this tag; any other view, or one
        // with no tag, ends in a RuntimeException naming the tag found.
        if (!"layout/fragment_simulate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSimulateBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable fields, so a field change is never reported as handled.
        return false;
    }
}

/*
 * Binds the fragment_summary layout to a loading Status and a no-coin Boolean, and turns them into
 * BindingAdapters.showHide calls on a progress bar and two containers. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits and updates only the views whose input changed. The static inflate and bind methods
 * build instances, and the constructor marks everything dirty so the first pass writes every bound
 * view.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.entity.Status;

public class FragmentSummaryBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Gives id-only views slots 4 to 8 of the array mapBindings fills; slots 0 to 3 hold the root
     * and the views found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameLayout2, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.search_list, 6);
        sViewsWithIds.put(R.id.textView14, 7);
        sViewsWithIds.put(R.id.button, 8);
    }

    @NonNull

    public final Button button;

    @NonNull

    public final ConstraintLayout frameLayout2;

    @NonNull

    public final LinearLayout linearLayout7;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ProgressBar mboundView1;

    @NonNull

    public final ConstraintLayout noCoin;

    @NonNull

    public final RecyclerView searchList;

    @NonNull

    public final SwipeRefreshLayout swipeContainer;

    @NonNull

    public final TextView textView14;
    @Nullable
    private Boolean mIsNoCoin;
    @Nullable
    private Status mStatus;
    /**
     * Bit 0x1 is status, 0x2 is isNoCoin and 0x4 is a full rebind; the start value -1 sets every
     * bit until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.button = (Button) bindings[8];

        this.frameLayout2 = (ConstraintLayout) bindings[4];

        this.linearLayout7 = (LinearLayout) bindings[3];
        // Binding tags are cleared on the views reached through them; id-only views such as
        // frameLayout2 keep theirs.
        this.linearLayout7.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);

        this.noCoin = (ConstraintLayout) bindings[2];
        this.noCoin.setTag(null);

        this.searchList = (RecyclerView) bindings[6];

        this.swipeContainer = (SwipeRefreshLayout) bindings[5];

        this.textView14 = (TextView) bindings[7];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    // Variable ids: 13 is status, 5 is isNoCoin
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type for id 13 or 5 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setStatus((Status) variable);
        } else if (5 == variableId) {
            setIsNoCoin((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStatus(@Nullable Status Status) {
        // A null status is allowed and leaves statusLoading false in executeBindings, because null
        // never equals LOADING.
        this.mStatus = Status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Status getStatus() {
        return mStatus;
    }
    public void setIsNoCoin(@Nullable Boolean isNoCoin) {
        this.mIsNoCoin = isNoCoin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsNoCoin() {
        return mIsNoCoin;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets fresh bits for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        Boolean isNoCoin = mIsNoCoin;
        boolean statusLoading = false;
        boolean BooleanUnboxisNoCoin = false;

        // Mask 0x5 matches a status change or a full rebind. After setStatus(LOADING) alone the
        // flags are 0x1, so the progress bar is updated while both 0x6 blocks are skipped and the
        // containers keep their last state.
        if ((dirtyFlags & 0x5L) != 0) {
                statusLoading = (status == Status.LOADING);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox maps a null Boolean to false instead of throwing.
            BooleanUnboxisNoCoin = ViewDataBinding.safeUnbox(isNoCoin);
        }


        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.showHide(this.linearLayout7, BooleanUnboxisNoCoin);
            BindingAdapters.showHide(this.noCoin, BooleanUnboxisNoCoin);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.showHide(this.mboundView1, statusLoading);
        }
    }
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSummaryBinding)DataBindingUtil.<FragmentSummaryBinding>inflate(inflater, R.layout.fragment_summary, root, attachToRoot, bindingComponent);
    }
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(R.layout.fragment_summary, null, false), bindingComponent);
    }
    public static FragmentSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the fragment_summary layout tag; any other view raises a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSummaryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so there is never a field change to
        // handle.
        return false;
    }
}

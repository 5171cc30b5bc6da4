/*
 * Binds a layout whose root LinearLayout holds one TextView, and forwards clicks on that TextView
 * to an EventHandler variable. The constructor maps the two views, creates a single click callback
 * and calls invalidateAll, so the first executeBindings attaches that callback. Later listener
 * changes only mark a dirty bit. The callback reads mListener at click time, so a new listener
 * takes effect without reattaching anything.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ViewStockDetailRecentNewsBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no extra views with ids, mapBindings only gathers the views
     * tagged for binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private jalsalin.com.stockmarketsimulator.common.EventHandler mListener;

    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStockDetailRecentNewsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        super(bindingComponent, root[0], 0);
        // Exactly two bound views are expected, with index 0 the LinearLayout and index 1 the
        // TextView; a cast fails if the layout differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so the first binding pass wires up the click listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the listener variable; any other id leaves state untouched and
        // returns false.
        if (6 == variableId) {
            setListener((jalsalin.com.stockmarketsimulator.common.EventHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable jalsalin.com.stockmarketsimulator.common.EventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only flags the change, because executeBindings ignores bit 0x1 and the click
            // callback reads mListener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public jalsalin.com.stockmarketsimulator.common.EventHandler getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while binding runs
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jalsalin.com.stockmarketsimulator.common.EventHandler listener = mListener;

        // Only a full invalidation sets the click listener again; a listener swap alone (0x1) does
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        jalsalin.com.stockmarketsimulator.common.EventHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // With no listener set the click is dropped; sourceId is not checked because 1 is the only
        // callback id.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onClick();
        }
    }

    @NonNull
    public static ViewStockDetailRecentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewStockDetailRecentNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewStockDetailRecentNewsBinding>inflate(inflater, jalsalin.com.stockmarketsimulator.R.layout.view_stock_detail_recent_news, root, attachToRoot, bindingComponent);
    }

}

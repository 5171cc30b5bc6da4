/*
 * Data binding for a native ad row. It maps the inflated views into fields, tracks changed inputs
 * in a dirty bitmask, and on executeBindings writes the body text into tvBody. setBody or
 * invalidateAll mark the row dirty and request a rebind. executeBindings takes and clears the
 * flags under the lock and applies the text only when a flag in 0x3 is set. The static inflate and
 * bind helpers all end in the constructor, and bind first checks the root's layout tag.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsalin.com.stockmarketsimulator.R;

/**
 * Binds item_native_ads_news, the native ad row of a news list: the ad's text goes in tvBody,
 * under the fixed "Ad" label tvAdLabel.
 */
public class ItemNativeAdsNewsBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;


    /**
     * tvAdLabel has no binding expression, so it is found by id and placed in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdLabel, 2);
    }


    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvAdLabel;

    @NonNull
    public final TextView tvBody;

    /**
     * 0x1 marks a new body and 0x2 a full refresh. Starting at -1 forces the first pass to bind.
     */
    private long mDirtyFlags = -1;

    public ItemNativeAdsNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots: the root at 0, tvBody at 1, and tvAdLabel at 2 as registered in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used to find bound views are cleared once they are mapped; setRootTag below
        // then links the root to this binding.
        this.mboundView0.setTag(null);

        this.tvAdLabel = (TextView) bindings[2];

        this.tvBody = (TextView) bindings[1];
        this.tvBody.setTag(null);


        setRootTag(root);

        // Marks everything dirty so the first executeBindings writes the body, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in; 0x2 alone means a full pass, which
                // the 0x3 test in executeBindings accepts.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of binding now; a caller that needs the text at once calls
        // executePendingBindings, as NewsAdapter does.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any change and the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller setting variables by id can tell that this
        // layout lacks that variable.
        boolean variableSet = true;
            // 2 is BR.body, the id setBody notifies with.
            if (2 == variableId) {
                setBody((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setBody(@Nullable java.lang.String body) {
        // Stored first, then flagged under the lock, so an executeBindings that clears the 0x1
        // flag afterwards reads this body.
        this.mBody = body;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's body property about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getBody() {
        return mBody;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setBody arriving during this
            // pass sets 0x1 again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so it is at least as new as the change that set them.
        java.lang.String body = mBody;

        // Example: after setBody only, the flags are 0x1; after invalidateAll, they are 0x2.
        // Either matches 0x3, while 0 (nothing changed) skips the write.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBody, body);
        }
    }
    /**
     * The last body given to setBody; it stays null until the first call, and executeBindings then
     * writes null into tvBody.
     */
    @Nullable
    private java.lang.String mBody;
    @NonNull
    public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; pass one explicitly, as the adapters do, to reach
        // FragmentBindingAdapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNativeAdsNewsBinding)DataBindingUtil.<ItemNativeAdsNewsBinding>inflate(inflater, R.layout.item_native_ads_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNativeAdsNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params are applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.item_native_ads_news, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNativeAdsNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNativeAdsNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, so a binding is never built over
        // the wrong view tree.
        if (!"layout/item_native_ads_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNativeAdsNewsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind here.
        return false;
    }
}

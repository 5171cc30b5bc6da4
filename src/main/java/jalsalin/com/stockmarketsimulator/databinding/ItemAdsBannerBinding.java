/*
 * Binds the item_ads_banner layout, whose only tracked view is its RelativeLayout root, exposed as
 * adsBanner. No variables are bound, so the rebind cycle only sets and clears the full-rebind
 * flag. The static inflate and bind methods create instances after checking the root tag.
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
import android.widget.RelativeLayout;

import jalsalin.com.stockmarketsimulator.R;

public class ItemAdsBannerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No id-only views are looked up, so the id map is null and mapBindings fills just the root
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull

    public final RelativeLayout adsBanner;
    private long mDirtyFlags = -1L;

    public ItemAdsBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough because the root is the only view kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);

        this.adsBanner = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once the view has been taken from slot 0.
        this.adsBanner.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; setting it lets hasPendingBindings report work until
            // executeBindings clears it.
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
        // With no variables declared, nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAdsBannerBinding)DataBindingUtil.<ItemAdsBannerBinding>inflate(inflater, R.layout.item_ads_banner, root, attachToRoot, bindingComponent);
    }
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdsBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then calls bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_ads_banner, null, false), bindingComponent);
    }
    public static ItemAdsBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdsBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with the item_ads_banner layout tag is accepted; anything else throws
        // a RuntimeException that shows the tag.
        if (!"layout/item_ads_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdsBannerBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Binds one PortfolioStock to the views of the item_summary_stock row layout. The constructor
 * finds eight views through mapBindings and marks the binding dirty. setPortfolioStock stores the
 * stock, sets a dirty bit and requests a rebind. The executeBindings pass that follows reads the
 * stock's fields, formats some of them through Utils, writes them into the text views and picks a
 * positive or negative background from the sign of the change. The dirty bits in mDirtyFlags are
 * the shared state, guarded by synchronizing on the binding, and the static inflate and bind
 * methods are the ways to get an instance.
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
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class ItemSummaryStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ConstraintLayout linearLayout5;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView17;

    /**
     * Bit 0x1 marks a new stock and 0x2 marks a full invalidation. Starting at -1 sets every bit,
     * so the binding counts as pending until a pass clears it.
     */
    private long mDirtyFlags = -1;

    public ItemSummaryStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slots follow the layout's binding indexes: 0 is the root, 1 and 2 are the first two text
        // views, 3 is the inner layout whose background varies, 4 to 6 are further text views and
        // 7 is the private total view. 8 is the slot count.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.constraintLayout5 = (ConstraintLayout) bindings[3];
        // Clearing the tag removes the marker that mapBindings used to find the view, so the
        // view's tag is free again.
        this.constraintLayout5.setTag(null);

        this.linearLayout5 = (ConstraintLayout) bindings[0];
        this.linearLayout5.setTag(null);

        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);

        this.textView10 = (TextView) bindings[1];
        this.textView10.setTag(null);

        this.textView11 = (TextView) bindings[2];
        this.textView11.setTag(null);

        this.textView12 = (TextView) bindings[4];
        this.textView12.setTag(null);

        this.textView13 = (TextView) bindings[5];
        this.textView13.setTag(null);

        this.textView17 = (TextView) bindings[6];
        this.textView17.setTag(null);


        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);

        // Makes the first pass fill every view even if setPortfolioStock is never called. With no
        // stock, each value is bound as null and the background takes the non-negative branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x2 alone is enough because
                // executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 9 is accepted, and any other id returns false so the caller knows
            // the variable is not part of this layout. A value for id 9 that is not a
            // PortfolioStock fails the cast with a ClassCastException.
            if (9 == variableId) {
                setPortfolioStock((PortfolioStock) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPortfolioStock(@Nullable PortfolioStock portfolioStock) {
        // null is accepted and is bound as if every field of the stock were null. The field is
        // stored before the dirty bit is raised, so the next pass reads the new stock.
        this.mPortfolioStock = portfolioStock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public PortfolioStock getPortfolioStock() {
        return mPortfolioStock;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String portfolioStockPriceUnit = null;
        PortfolioStock portfolioStock = mPortfolioStock;
        java.lang.Double portfolioStockPercentChange = null;
        java.lang.String androidStringsStockTotal11 = null;
        java.lang.String portfolioStockTotal = null;
        java.lang.String portfolioStockSymbol = null;
        java.lang.String androidStringsStockChange1 = null;
        java.lang.Long portfolioStockQuantity = null;
        android.graphics.drawable.Drawable androidConstraintLayout5PercentChangeINTC130420CompatLolipopBackgroundPositiveBackgroundNegative = null;
        java.lang.String androidStringsStockDt0 = null;
        java.lang.Double portfolioStockChange = null;
        double number11PercentChange0 = 0.0;

        // Either bit 0x1 or 0x2 leads to a full recompute of every value. Nothing here updates one
        // field at a time.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null stock leaves every read value null, and the Utils helpers and safeUnbox then
            // receive those nulls.
            if (portfolioStock != null) {
                // read portfolioStock.priceUnit
                portfolioStockPriceUnit = portfolioStock.getPriceUnit();
                // read portfolioStock.quantity
                portfolioStockQuantity = portfolioStock.getQuantity();
                // read portfolioStock.total
                portfolioStockTotal = portfolioStock.getTotal();
                // read portfolioStock.percentChange
                portfolioStockPercentChange = portfolioStock.getPercentChange();
                // read portfolioStock.change
                portfolioStockChange = portfolioStock.getChange();
                // read portfolioStock.symbol
                portfolioStockSymbol = portfolioStock.getSymbol();
            }


            // read Utils.getQuantity(portfolioStock.quantity)
            androidStringsStockTotal11 = Utils.getQuantity(portfolioStockQuantity);
            // read Utils.formatPercent(portfolioStock.percentChange)
            androidStringsStockDt0 = Utils.formatPercent(portfolioStockPercentChange);
            // read safeUnbox(portfolioStock.change)
            number11PercentChange0 = android.databinding.ViewDataBinding.safeUnbox(portfolioStockChange);
            // read Utils.format2Number(portfolioStock.change)
            androidStringsStockChange1 = Utils.format2Number(portfolioStockChange);
            // pick the positive or negative background by the sign of the change
            if ((dirtyFlags & 0x3L) != 0) {
                // The sign test uses the unboxed change, so a null change becomes 0.0 and takes
                // the non-negative branch.
                if (((number11PercentChange0 >= 0.0) ? true :false)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, a change of -1.5 selects background_negative, while 0.0 or 2.3 select
            // background_positive. The drawable is loaded against constraintLayout5, the view that
            // receives it.
            androidConstraintLayout5PercentChangeINTC130420CompatLolipopBackgroundPositiveBackgroundNegative = getDrawableFromResource(constraintLayout5, ((number11PercentChange0 >= 0.0) ? true :false) ? R.drawable.background_positive : R.drawable.background_negative);
        }

        // Uses the same mask as above, so views are written only on a pass after a new stock or a
        // full invalidation. Otherwise they keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {

                // The inner layout's background shows the sign of the change. The lines below
                // write the total, symbol, formatted quantity, two-number change, percent change
                // and price unit, in that order.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout5, androidConstraintLayout5PercentChangeINTC130420CompatLolipopBackgroundPositiveBackgroundNegative);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, portfolioStockTotal);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, portfolioStockSymbol);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, androidStringsStockTotal11);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, androidStringsStockChange1);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, androidStringsStockDt0);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, portfolioStockPriceUnit);
        }
    }
    @Nullable
    private PortfolioStock mPortfolioStock;
    @NonNull
    public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSummaryStockBinding)DataBindingUtil.<ItemSummaryStockBinding>inflate(inflater, R.layout.item_summary_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummaryStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_summary_stock, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSummaryStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummaryStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries this tag. Any other view, including the root of a
        // different layout, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/item_summary_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSummaryStockBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to the superclass), so there
        // is never a field change to handle.
        return false;
    }
}

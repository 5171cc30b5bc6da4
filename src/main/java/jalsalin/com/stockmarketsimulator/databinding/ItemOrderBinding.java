/*
 * Wraps an inflated item_order row and fills its four TextViews from one PortfolioTransaction,
 * with each text built by a Utils helper. setTransaction, or setVariable with id 17, records the
 * object and a dirty bit, then requests a rebind. executeBindings later claims the bits under the
 * lock, computes the four texts only when the object is non-null, and writes them all.
 * invalidateAll reruns that pass without a new object, and bind checks the root tag before
 * building the binding.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Binds a PortfolioTransaction to item_order: the side and symbol in tvBuyOrSell, the date in
 * tvDate, the share price coloured by side in tvPrice and the share count in tvQuantity.
 */
public class ItemOrderBinding extends ViewDataBinding {

    /**
     * Both statics are null because item_order includes no other layouts and needs no id lookup
     * for its bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvBuyOrSell;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQuantity;

    /**
     * 0x1 marks a new transaction and 0x2 a full refresh. Starting at -1 forces the first pass to
     * bind.
     */
    private long mDirtyFlags = -1;

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 5 bound views: the root at index 0, then tvBuyOrSell, tvDate, tvPrice and tvQuantity at
        // indexes 1 to 4, in field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvBuyOrSell = (TextView) bindings[1];
        this.tvBuyOrSell.setTag(null);

        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);

        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);

        this.tvQuantity = (TextView) bindings[4];
        this.tvQuantity.setTag(null);


        // Records this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1. That is harmless, because 0x2 alone
                // still passes the 0x3 mask and rereads mTransaction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is BR.transaction, the id setTransaction notifies with.
            if (17 == variableId) {
                setTransaction((PortfolioTransaction) variable);
            }
            else {
                // Unknown ids are refused with false rather than an exception. A wrong object type
                // under id 17 throws ClassCastException at the cast.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only records the object and bit 0x1 and notifies listeners; the four TextViews change on the
     * next executeBindings. Several calls made before then bind only the last object.
     */
    public void setTransaction(@Nullable PortfolioTransaction transaction) {
        this.mTransaction = transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public PortfolioTransaction getTransaction() {
        return mTransaction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps a concurrent
            // setTransaction from being wiped, because its new bit schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String utilsGetBuyOrSellTransaction = null;
        java.lang.String utilsFormatDateTransactionDate = null;
        Spanned htmlFromHtmlUtilsGetPriceBuyOrSellTransaction = null;
        java.lang.String utilsGetQuantityTransactionQuantity = null;
        PortfolioTransaction transaction = mTransaction;

        // Only the low two bits matter: 0x1 from setTransaction and 0x2 from invalidateAll. For
        // example, flags 0x2 give 0x2 & 0x3 = 0x2, a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
            // The helpers unbox quantity and date, so nothing is read from a null transaction and
            // the four texts are cleared instead.
            if (transaction != null) {
                // read Utils.getBuyOrSell(transaction), e.g. "BUY  AAPL"
                utilsGetBuyOrSellTransaction = Utils.getBuyOrSell(transaction);
                // read Utils.formatDate(transaction.date), the date being in epoch seconds
                utilsFormatDateTransactionDate = Utils.formatDate(transaction.getDate());
                // read Html.fromHtml(Utils.getPriceBuyOrSell(transaction)): green for a buy, red
                // for a sell
                htmlFromHtmlUtilsGetPriceBuyOrSellTransaction = Html.fromHtml(Utils.getPriceBuyOrSell(transaction));
                // read Utils.getQuantity(transaction.quantity)
                utilsGetQuantityTransactionQuantity = Utils.getQuantity(transaction.getQuantity());
            }
        }

        // Both blocks test the same mask, so the computed texts are always written in the same
        // pass, and null strings clear their views.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyOrSell, utilsGetBuyOrSellTransaction);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, utilsFormatDateTransactionDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, htmlFromHtmlUtilsGetPriceBuyOrSellTransaction);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantity, utilsGetQuantityTransactionQuantity);
        }
    }
    /**
     * Shared by setTransaction, getTransaction and executeBindings; null until the first set.
     */
    @Nullable
    private PortfolioTransaction mTransaction;
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root, if given, supplies layout params, and with attachToRoot true the row is also added to
     * it.
     */
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOrderBinding)DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from item_order. A mismatch or a missing tag throws
        // RuntimeException naming the tag found.
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the 0 passed to super), so
        // only explicit setters cause rebinds.
        return false;
    }
}

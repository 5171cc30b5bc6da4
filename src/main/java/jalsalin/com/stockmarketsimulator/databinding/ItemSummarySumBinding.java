/*
 * Shows the totals of one Account in the item_summary_sum layout, a root linear layout holding two
 * text views. setAccount stores the account, raises a dirty bit and requests a rebind.
 * executeBindings then takes the dirty bits under the lock, reads the stock and uninvested
 * amounts, writes their formatted sum into the first text view and writes the formatted uninvested
 * amount into the second. Instances come from the static inflate and bind methods, and bind checks
 * the root's tag first.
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
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class ItemSummarySumBinding extends ViewDataBinding {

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
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * Bit 0x1 marks a new account and 0x2 marks a full invalidation. The value is -1 (every bit
     * set) until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemSummarySumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots: 0 is the root linear layout and 1 and 2 are the two text views.
        // sViewsWithIds is null, so no view is looked up by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);


        setRootTag(root);

        // Makes the first pass fill both text views even before any account is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which is enough because executeBindings tests
                // both bits together.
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
            // Only variable id 1 is accepted, and any other id returns false. A value that is not
            // an Account fails the cast.
            if (1 == variableId) {
                setAccount((Account) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAccount(@Nullable Account account) {
        // null is accepted, and both amounts are then read as null.
        this.mAccount = account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set while this pass runs start another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double accountAccountStock = null;
        java.lang.Double accountAccountUninvested = null;
        Account account = mAccount;
        java.lang.String simulatorUtilsFormatUSDAccountAccountUninvested2 = null;
        java.lang.String simulatorUtilsFormat2NumberAsNumberSafeUnboxAccountAccountStockSafeUnboxAccountAccountUninvested4 = null;

        // For example, an account_stock of 1200.50 and an account_uninvested of 300.25 give
        // 1500.75 to format2Number. A null amount counts as 0.0 in that sum but is passed to
        // formatUSD as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null account both amounts stay null.
            if (account != null) {
                // read account.accountStock
                accountAccountStock = account.getAccount_stock();
                // read account.accountUninvested
                accountAccountUninvested = account.getAccount_uninvested();
            }


            // read Utils.formatUSD(account.accountUninvested)
            simulatorUtilsFormatUSDAccountAccountUninvested2 = Utils.formatUSD(accountAccountUninvested);
            // read Utils.format2Number(safeUnbox(account.accountStock) + safeUnbox(account.accountUninvested))
            simulatorUtilsFormat2NumberAsNumberSafeUnboxAccountAccountStockSafeUnboxAccountAccountUninvested4 = Utils.format2Number((android.databinding.ViewDataBinding.safeUnbox(accountAccountStock)) + (android.databinding.ViewDataBinding.safeUnbox(accountAccountUninvested)));
        }

        // The views are written only after a new account or a full invalidation, and otherwise
        // keep their previous text.
        if ((dirtyFlags & 0x3L) != 0) {

                // The first text view shows the combined total and the second shows the uninvested
                // amount alone.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, simulatorUtilsFormat2NumberAsNumberSafeUnboxAccountAccountStockSafeUnboxAccountAccountUninvested4);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, simulatorUtilsFormatUSDAccountAccountUninvested2);
        }
    }
    @Nullable
    private Account mAccount;
    @NonNull
    public static ItemSummarySumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummarySumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSummarySumBinding)DataBindingUtil.<ItemSummarySumBinding>inflate(inflater, R.layout.item_summary_sum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSummarySumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummarySumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_summary_sum, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSummarySumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSummarySumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of item_summary_sum is accepted. Anything else throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_summary_sum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSummarySumBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to the superclass), so no field change
        // needs handling.
        return false;
    }
}

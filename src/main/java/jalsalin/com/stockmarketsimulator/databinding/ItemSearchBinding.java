/*
 * Wraps an inflated item_search row and shows one Search in two TextViews, a name line and a type
 * line, both composed by Utils helpers. setSearch, or setVariable with id 12, stores the object,
 * marks bit 0x1 and requests a rebind. executeBindings claims the flags under the lock, reads four
 * fields and writes both texts. The helpers run even when the Search is null, and bind guards
 * entry by checking the root tag.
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
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Binds a Search to item_search: the name and symbol in tvName, the type and exchange in tvType.
 */
public class ItemSearchBinding extends ViewDataBinding {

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
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * 0x1 marks a new search and 0x2 a full refresh. Starting at -1 forces the first pass to bind.
     */
    private long mDirtyFlags = -1;

    public ItemSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 3 views: the root at index 0, tvName at 1 and tvType at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);

        this.tvType = (TextView) bindings[2];
        this.tvType.setTag(null);


        // Ties this binding to the root view so it can be looked up later through DataBindingUtil.
        setRootTag(root);

        // Queues the first pass, so the row is bound once even before any Search is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2. executeBindings treats 0x1 and 0x2 alike, so
                // nothing pending is lost.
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
            // 12 is BR.search, the id setSearch notifies with.
            if (12 == variableId) {
                setSearch((Search) variable);
            }
            else {
                // False tells the caller this layout has no variable with that id. A non-Search
                // value for 12 throws ClassCastException.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The views are not updated here. The object and bit 0x1 are recorded, listeners on id 12 are
     * notified, and the rebind request defers the text writes to executeBindings.
     */
    public void setSearch(@Nullable Search search) {
        this.mSearch = search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public Search getSearch() {
        return mSearch;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy-and-clear lets a setSearch made mid-pass set a new bit and schedule
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchName = null;
        java.lang.String searchSymbol = null;
        java.lang.String searchTypeDisp = null;
        java.lang.String searchExchDisp = null;
        java.lang.String utilsGetNameDispSearchNameSearchSymbol = null;
        java.lang.String utilsGetTypeDispSearchTypeDispSearchExchDisp = null;
        Search search = mSearch;

        // Example: after setSearch the flags are 0x1, and 0x1 & 0x3 = 0x1, so all four fields are
        // read and both lines are built.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null search leaves every field null, and the helpers then show "null" parts.
            if (search != null) {
                // read search.name
                searchName = search.getName();
                // read search.symbol
                searchSymbol = search.getSymbol();
                // read search.typeDisp
                searchTypeDisp = search.getTypeDisp();
                // read search.exchDisp
                searchExchDisp = search.getExchDisp();
            }


            // read Utils.getNameDisp(search.name, search.symbol)
            utilsGetNameDispSearchNameSearchSymbol = Utils.getNameDisp(searchName, searchSymbol);
            // read Utils.getTypeDisp(search.typeDisp, search.exchDisp), e.g. "Equity - NASDAQ"
            utilsGetTypeDispSearchTypeDispSearchExchDisp = Utils.getTypeDisp(searchTypeDisp, searchExchDisp);
        }

        // Both texts are written together whenever either flag bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetNameDispSearchNameSearchSymbol);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, utilsGetTypeDispSearchTypeDispSearchExchDisp);
        }
    }
    /**
     * Latest object from setSearch, read by getSearch and once per pass by executeBindings; null
     * until first set.
     */
    @Nullable
    private Search mSearch;
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_search and returns its binding; with attachToRoot false,
        // root only supplies layout params.
        return (ItemSearchBinding)DataBindingUtil.<ItemSearchBinding>inflate(inflater, R.layout.item_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the row stays detached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_search, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_search has this tag. Other views, including untagged
        // ones, throw RuntimeException showing the tag they carry.
        if (!"layout/item_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this always returns false and field changes never
        // request a rebind.
        return false;
    }
}

/*
 * Shows one KeyValue pair in the item_transaction_detail layout, with the key in one text view and
 * the value in the other. setObject stores the pair, raises a dirty bit and requests a rebind.
 * executeBindings then takes the bits under the lock, reads the key and value, and writes them
 * into the views. Instances come from the static inflate and bind methods, and bind accepts only a
 * view whose tag matches this layout's root.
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
import jalsalin.com.stockmarketsimulator.entity.KeyValue;

public class ItemTransactionDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;


    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    @NonNull
    public final ConstraintLayout linearLayout4;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    /**
     * Bit 0x1 marks a new pair and 0x2 marks a full invalidation. The value is -1 (every bit set)
     * until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemTransactionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Three slots: 0 is the root constraint layout, 1 is the key view textView8 and 2 is the
        // value view textView9.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.linearLayout4 = (ConstraintLayout) bindings[0];
        // Each cleared tag is the marker mapBindings used to find the view, so the tag is free
        // afterwards.
        this.linearLayout4.setTag(null);

        this.textView8 = (TextView) bindings[1];
        this.textView8.setTag(null);

        this.textView9 = (TextView) bindings[2];
        this.textView9.setTag(null);


        setRootTag(root);

        // Makes the first pass write both text views even if setObject is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which is enough since executeBindings tests
                // the mask 0x3.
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
            // Only variable id 8 is accepted and other ids return false. A value that is not a
            // KeyValue fails the cast.
            if (8 == variableId) {
                setObject((KeyValue) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setObject(@Nullable KeyValue object) {
        // null is accepted, and both texts are then bound as null.
        this.mObject = object;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public KeyValue getObject() {
        return mObject;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setObject call made during this pass
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueValue = null;
        java.lang.String valueKey = null;
        KeyValue object = mObject;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null pair leaves both the key and the value null.
            if (object != null) {
                // read object.value
                valueValue = object.getValue();
                // read object.key
                valueKey = object.getKey();
            }
        }

        // The views are written only after a new pair or a full invalidation, and otherwise keep
        // their last text.
        if ((dirtyFlags & 0x3L) != 0) {

                // The key goes to textView8 and the value to textView9.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, valueKey);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, valueValue);
        }
    }
    @Nullable
    private KeyValue mObject;
    @NonNull
    public static ItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTransactionDetailBinding)DataBindingUtil.<ItemTransactionDetailBinding>inflate(inflater, R.layout.item_transaction_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_transaction_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemTransactionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTransactionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of item_transaction_detail carries this tag. Any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_transaction_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTransactionDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 is passed to the superclass), so there is never a
        // change to react to.
        return false;
    }
}

/*
 * Binds the item_learn layout to four strings: an icon name for imageView3, and title, price and
 * users text for three TextViews. Each setter stores its value, sets its own bit in mDirtyFlags,
 * notifies observers of the property and requests a rebind. executeBindings then takes and clears
 * the bits and writes only the views whose string changed. The constructor sets the full-rebind
 * bit so the first pass writes all four views, and the static inflate and bind methods create
 * instances from the layout.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;

public class ItemLearnBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Id-only views fill slots 5 to 7; slots 0 to 4 hold the root, imageView3 and the three
     * TextViews found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.view, 7);
    }

    @NonNull

    public final CardView cardView;

    @NonNull

    public final ImageView imageView3;

    @NonNull

    public final ImageView imageView4;

    @NonNull

    public final ConstraintLayout linearLayout9;

    @NonNull

    public final TextView textView19;

    @NonNull

    public final TextView textView20;

    @NonNull

    public final TextView textView23;

    @NonNull

    public final View view;
    @Nullable
    private String mIcon;
    @Nullable
    private String mPrice;
    @Nullable
    private String mTitle;
    @Nullable
    private String mUsers;
    /**
     * Bits are 0x1 price, 0x2 title, 0x4 icon, 0x8 users and 0x10 full rebind; -1 sets every bit
     * until the constructor narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the five tag-bound views plus the three id-only ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.cardView = (CardView) bindings[5];

        this.imageView3 = (ImageView) bindings[1];
        this.imageView3.setTag(null);

        this.imageView4 = (ImageView) bindings[6];

        this.linearLayout9 = (ConstraintLayout) bindings[0];
        this.linearLayout9.setTag(null);

        this.textView19 = (TextView) bindings[4];
        this.textView19.setTag(null);

        this.textView20 = (TextView) bindings[2];
        this.textView20.setTag(null);

        this.textView23 = (TextView) bindings[3];
        this.textView23.setTag(null);

        this.view = (View) bindings[7];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough, because every mask in executeBindings includes that
            // bit.
            mDirtyFlags = 0x10L;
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

    // Variable ids: 10 is price, 16 is title, 3 is icon, 18 is users
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false; a non-String value for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setPrice((String) variable);
        } else if (16 == variableId) {
            setTitle((String) variable);
        } else if (3 == variableId) {
            setIcon((String) variable);
        } else if (18 == variableId) {
            setUsers((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrice(@Nullable String Price) {
        // Null is accepted and is passed as is to the price TextView on the next pass.
        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are told before the rebind is queued, and they see the new
        // value already stored.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public String getIcon() {
        return mIcon;
    }
    public void setUsers(@Nullable String Users) {
        this.mUsers = Users;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public String getUsers() {
        return mUsers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called mid-pass marks
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String price = mPrice;
        String title = mTitle;
        String icon = mIcon;
        String users = mUsers;

        // Each mask pairs one variable bit with 0x10. If setTitle and setUsers both run before a
        // pass, the flags are 0xA. Then 0xA & 0x12 and 0xA & 0x18 are nonzero, so textView19 and
        // textView23 are written. 0xA & 0x14 and 0xA & 0x11 are zero, so the icon and price stay
        // as they were.
        if ((dirtyFlags & 0x14L) != 0) {

            // imageView3 gets its image through BindingAdapters.localImage from the icon string.
            BindingAdapters.localImage(this.imageView3, icon);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.textView19, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.textView20, price);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.textView23, users);
        }
    }
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemLearnBinding)DataBindingUtil.<ItemLearnBinding>inflate(inflater, R.layout.item_learn, root, attachToRoot, bindingComponent);
    }
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_learn, null, false), bindingComponent);
    }
    public static ItemLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged with the item_learn layout tag is rejected with a RuntimeException
        // that shows the tag it has.
        if (!"layout/item_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLearnBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }
}

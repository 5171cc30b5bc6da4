/*
 * Binds the fragment_stock_detail layout to six layout variables: loading status, price, price
 * change, chart time-frame text, selected time frame and a moving flag. Each setter except
 * setIsMoving stores its value, ORs one dirty bit into mDirtyFlags under the lock, notifies the
 * property id and requests a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose masks intersect them: the progress bar, the six time-frame markers, and the
 * price, price-change and time text views. The remaining fields are views found by id for the
 * fragment to use directly, and bind checks the layout tag before creating an instance.
 */
package jalsalin.com.stockmarketsimulator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.flexbox.FlexboxLayout;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.binding.BindingAdapters;
import jalsalin.com.stockmarketsimulator.common.InteractionView;
import jalsalin.com.stockmarketsimulator.common.LockableScrollView;
import jalsalin.com.stockmarketsimulator.entity.Status;

@SuppressWarnings("unchecked")
public class FragmentStockDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit meanings: 0x1 status, 0x2 price, 0x8 price change, 0x10 time-frame text, 0x20 selected
     * time frame, and 0x40 rebind everything. Each update mask in executeBindings combines one
     * variable bit with 0x40; for example, 0x42 guards the price text.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView Time1D;
    @NonNull
    public final TextView Time1M;
    @NonNull
    public final TextView Time1W;
    @NonNull
    public final TextView Time1Y;
    @NonNull
    public final TextView Time5Y;
    @NonNull
    public final TextView Time6M;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final Button btnSell;
    @NonNull
    public final TextView btnShowMoreNews;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final FlexboxLayout flexboxLayout2;
    @NonNull
    public final InteractionView interactionView;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout7;
    /**
     * These six marker views fill slots 5 to 10, and their visibility is driven only by
     * textSelected.
     */
    @NonNull
    private final View fiveYearView;
    @NonNull
    private final View dayView;
    @NonNull
    private final View weekView;
    @NonNull
    private final View monthView;
    @NonNull
    private final View sixMonthView;
    @NonNull
    private final View oneYearView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LockableScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView tvHigh;
    @NonNull
    public final TextView tvLow;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceChange;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ProgressBar loadingProgress;

    @Nullable
    private Status mStatus;
    /**
     * Written to tvPrice as given, with no formatting.
     */
    @Nullable
    private String mPrice;
    /**
     * Changing this value alone never updates a view, because setIsMoving sets no dirty bit and
     * requests no rebind.
     */
    @Nullable
    private Boolean mIsMoving;
    @Nullable
    private String mPriceChange;
    /**
     * Written to tvTime as given.
     */
    @Nullable
    private String mTextTimeFrame;
    /**
     * Compared against the six chart time-frame labels to decide which marker is visible.
     */
    @Nullable
    private String mTextSelected;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 11);
        viewsWithIds.put(R.id.constraintLayout2, 12);
        viewsWithIds.put(R.id.constraintLayout, 13);
        viewsWithIds.put(R.id.tvHigh, 14);
        viewsWithIds.put(R.id.tvLow, 15);
        viewsWithIds.put(R.id.textView16, 16);
        viewsWithIds.put(R.id.lineChart, 17);
        viewsWithIds.put(R.id.interactionView, 18);
        viewsWithIds.put(R.id.linearLayout2, 19);
        viewsWithIds.put(R.id.Time_1D, 20);
        viewsWithIds.put(R.id.Time_1W, 21);
        viewsWithIds.put(R.id.Time_1M, 22);
        viewsWithIds.put(R.id.Time_6M, 23);
        viewsWithIds.put(R.id.Time_1Y, 24);
        viewsWithIds.put(R.id.Time_5Y, 25);
        viewsWithIds.put(R.id.flexboxLayout2, 26);
        viewsWithIds.put(R.id.btnSell, 27);
        viewsWithIds.put(R.id.btnBuy, 28);
        viewsWithIds.put(R.id.linearLayout7, 29);
        viewsWithIds.put(R.id.recyclerView, 30);
        // Slots 11 to 31 hold views found by id, slot 0 is the root, and slots 1 to 10 are the
        // views with bound expressions.
        viewsWithIds.put(R.id.btnShowMoreNews, 31);
    }

    public FragmentStockDetailBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array must reach the highest slot, 31, hence a length of 32.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, includes, viewsWithIds);
        this.Time1D = (TextView) bindings[20];
        this.Time1M = (TextView) bindings[22];
        this.Time1W = (TextView) bindings[21];
        this.Time1Y = (TextView) bindings[24];
        this.Time5Y = (TextView) bindings[25];
        this.Time6M = (TextView) bindings[23];
        this.btnBuy = (Button) bindings[28];
        this.btnSell = (Button) bindings[27];
        this.btnShowMoreNews = (TextView) bindings[31];
        this.constraintLayout = (ConstraintLayout) bindings[13];
        this.constraintLayout2 = (ConstraintLayout) bindings[12];
        this.flexboxLayout2 = (FlexboxLayout) bindings[26];
        this.interactionView = (InteractionView) bindings[18];
        this.lineChart = (LineChart) bindings[17];
        this.linearLayout2 = (LinearLayout) bindings[19];
        this.linearLayout7 = (LinearLayout) bindings[29];
        this.loadingProgress = (ProgressBar) bindings[4];
        // Views that bindings update have their layout tags cleared once captured; id-only views
        // keep theirs.
        this.loadingProgress.setTag(null);
        this.fiveYearView = (View) bindings[10];
        this.fiveYearView.setTag(null);
        this.dayView = (View) bindings[5];
        this.dayView.setTag(null);
        this.weekView = (View) bindings[6];
        this.weekView.setTag(null);
        this.monthView = (View) bindings[7];
        this.monthView.setTag(null);
        this.sixMonthView = (View) bindings[8];
        this.sixMonthView.setTag(null);
        this.oneYearView = (View) bindings[9];
        this.oneYearView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[30];
        this.scrollView = (LockableScrollView) bindings[11];
        this.swipeContainer = (SwipeRefreshLayout) bindings[0];
        this.swipeContainer.setTag(null);
        this.textView16 = (TextView) bindings[16];
        this.tvHigh = (TextView) bindings[14];
        this.tvLow = (TextView) bindings[15];
        this.tvPrice = (TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvPriceChange = (TextView) bindings[2];
        this.tvPriceChange.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Replaces -1 with 0x40, so the first pass meets every mask. With the initial values this
        // gives false to the progress bar, hides all six markers, and sets the price and time
        // texts from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any dirtying setter or invalidateAll until the next executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding ids of the layout variables
        if (13 == variableId) {
            setStatus((Status) variable);
        }
        else if (10 == variableId) {
            setPrice((String) variable);
        }
        else if (4 == variableId) {
            setIsMoving((Boolean) variable);
        }
        else if (11 == variableId) {
            setPriceChange((String) variable);
        }
        else if (15 == variableId) {
            setTextTimeFrame((String) variable);
        }
        else if (14 == variableId) {
            setTextSelected((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Example: setStatus(Status.LOADING) leaves the flags at 0x1, which meets only mask
            // 0x41, so only the progress bar is updated, with true.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public Status getStatus() {
        return mStatus;
    }
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x42, so a new price rewrites tvPrice and touches nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getPrice() {
        return mPrice;
    }
    public void setIsMoving(@Nullable Boolean IsMoving) {
        // Only stores the value; views stay as they are until another setter or invalidateAll
        // starts a pass.
        this.mIsMoving = IsMoving;
    }
    @Nullable
    public Boolean getIsMoving() {
        return mIsMoving;
    }
    public void setPriceChange(@Nullable String PriceChange) {
        this.mPriceChange = PriceChange;
        synchronized(this) {
            // Bit 0x8 is in mask 0x48, which both parses the text as HTML and writes it to
            // tvPriceChange.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public String getPriceChange() {
        return mPriceChange;
    }
    public void setTextTimeFrame(@Nullable String TextTimeFrame) {
        this.mTextTimeFrame = TextTimeFrame;
        synchronized(this) {
            // Bit 0x10 updates only tvTime, through mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public String getTextTimeFrame() {
        return mTextTimeFrame;
    }
    public void setTextSelected(@Nullable String TextSelected) {
        this.mTextSelected = TextSelected;
        synchronized(this) {
            // Bit 0x20 re-evaluates all six marker visibilities through mask 0x60.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public String getTextSelected() {
        return mTextSelected;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass instead of dropping it.
            mDirtyFlags = 0;
        }
        Status status = mStatus;
        String price = mPrice;
        String priceChange = mPriceChange;
        Spanned priceChangeFromHtml = null;
        String textTimeFrame = mTextTimeFrame;
        String textSelected = mTextSelected;
        // This is true only when a status or rebind-all bit is present and the status is LOADING;
        // the progress bar update is guarded by the same mask 0x41.
        boolean statusLOADING = (dirtyFlags & 0x41L) != 0 && status == Status.LOADING;

        if ((dirtyFlags & 0x48L) != 0) {
            // The price-change string is parsed into a Spanned only when tvPriceChange is about to
            // be written.
            priceChangeFromHtml = Html.fromHtml(priceChange);
        }
        int oneYearVisibility;
        int sixMonthVisibility;
        int weekVisibility;
        int dayVisibility;
        int monthVisibility;
        int fiveYearVisibility;
        // Example: a textSelected equal to the text of R.string.coin_detail_charts_type_week makes
        // weekView VISIBLE and the other five GONE, and a null or unmatched value makes all six
        // GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            boolean textSelectedOneYearView;
            boolean textSelectedSixMonthView;
            boolean textSelectedWeekView;
            boolean textSelectedDayView;
            boolean textSelectedEqualsFiveYearView;
            boolean textSelectedMonthView;
            // the marker under the selected chart time frame is the only one shown
            if (textSelected != null) {
                // Each label is read from string resources at bind time, and String.equals
                // requires textSelected to match that text exactly, including case.
                textSelectedEqualsFiveYearView = textSelected.equals(fiveYearView.getResources().getString(R.string.coin_detail_charts_type_5_year));
                textSelectedWeekView = textSelected.equals(weekView.getResources().getString(R.string.coin_detail_charts_type_week));
                textSelectedDayView = textSelected.equals(dayView.getResources().getString(R.string.coin_detail_charts_type_day));
                textSelectedMonthView = textSelected.equals(monthView.getResources().getString(R.string.coin_detail_charts_type_month));
                textSelectedSixMonthView = textSelected.equals(sixMonthView.getResources().getString(R.string.coin_detail_charts_type_6_month));
                textSelectedOneYearView = textSelected.equals(oneYearView.getResources().getString(R.string.coin_detail_charts_type_1_year));
            }
            else {
                textSelectedOneYearView = false;
                textSelectedSixMonthView = false;
                textSelectedWeekView = false;
                textSelectedDayView = false;
                textSelectedEqualsFiveYearView = false;
                textSelectedMonthView = false;
            }
            // These blocks record each comparison's outcome as extra bits in the local copy of the
            // flags; the visibility values below are taken from the booleans directly.
            if((dirtyFlags & 0x60L) != 0) {

                    if(textSelectedEqualsFiveYearView) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
            }
            if((dirtyFlags & 0x60L) != 0) {

                    if(textSelectedWeekView) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if((dirtyFlags & 0x60L) != 0) {

                    if(textSelectedDayView) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if((dirtyFlags & 0x60L) != 0) {

                    if(textSelectedMonthView) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if((dirtyFlags & 0x60L) != 0) {

                    if(textSelectedSixMonthView) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x60L) != 0) {

                    if(textSelectedOneYearView) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // View.GONE takes the unselected markers out of the layout rather than only making
            // them invisible.
            fiveYearVisibility = textSelectedEqualsFiveYearView ? View.VISIBLE : View.GONE;
            weekVisibility = textSelectedWeekView ? View.VISIBLE : View.GONE;
            dayVisibility = textSelectedDayView ? View.VISIBLE : View.GONE;
            monthVisibility = textSelectedMonthView ? View.VISIBLE : View.GONE;
            sixMonthVisibility = textSelectedSixMonthView ? View.VISIBLE : View.GONE;
            oneYearVisibility = textSelectedOneYearView ? View.VISIBLE : View.GONE;
        }
        else {
            // These fallbacks only satisfy definite assignment, because the visibility calls are
            // skipped whenever mask 0x60 is clear.
            oneYearVisibility = 0;
            sixMonthVisibility = 0;
            weekVisibility = 0;
            dayVisibility = 0;
            monthVisibility = 0;
            fiveYearVisibility = 0;
        }

        // Either the status bit or the rebind-all bit leads here, so a full rebind reapplies the
        // loading state.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.showHide(loadingProgress, statusLOADING);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.fiveYearView.setVisibility(fiveYearVisibility);
            this.dayView.setVisibility(dayVisibility);
            this.weekView.setVisibility(weekVisibility);
            this.monthView.setVisibility(monthVisibility);
            this.sixMonthView.setVisibility(sixMonthVisibility);
            this.oneYearView.setVisibility(oneYearVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceChange, priceChangeFromHtml);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, textTimeFrame);
        }
    }
    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, attachToRoot decides whether the inflated tree is added to it, and
        // DataBindingUtil returns the binding for this layout.
        return (FragmentStockDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_stock_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.fragment_stock_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not inflated from fragment_stock_detail lacks this tag, and bind then throws a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_stock_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so views change only through the setters and
        // invalidateAll.
        return false;
    }
}

/*
 * Wraps an inflated item_news row, holds its title and day TextViews, and copies one News into
 * them. setNews, or setVariable with id 7, stores the item, sets a dirty bit and asks for a
 * rebind. The views change only later, when executeBindings takes and clears the bits under the
 * lock and writes both texts. invalidateAll forces the same pass without a new item, and bind
 * refuses any view whose root tag does not name this layout.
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
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.utils.Utils;

/**
 * Binds a News to item_news: the headline in tvTitle and the day, greyed, in tvDay.
 */
public class ItemNewsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes= null;


    /**
     * Null because no bound view is looked up by id; all three come back through the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }


    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvTitle;

    /**
     * 0x1 marks a new news item and 0x2 a full refresh. Starting at -1 forces the first pass to
     * bind.
     */
    private long mDirtyFlags = -1;

    public ItemNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // 3 is the count of bound views: index 0 is the root, 1 is tvTitle and 2 is tvDay, so the
        // array order differs from the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvDay = (TextView) bindings[2];
        this.tvDay.setTag(null);

        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);


        setRootTag(root);

        // Schedules the first pass, so a fresh row is bound even if setNews is never called.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x2 rather than ORing them in. Nothing is lost, because any set
     * bit makes executeBindings reread mNews in full.
     */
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is BR.news, the id setNews notifies with.
            if (7 == variableId) {
                setNews((News) variable);
            }
            else {
                // Any other id returns false, which tells the caller this layout has no such
                // variable. A non-News value for id 7 fails the cast with ClassCastException.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the item outside the lock and marks bit 0x1 inside it, notifies listeners with id 7,
     * then requests a rebind. The TextViews are not touched until executeBindings runs.
     */
    public void setNews(@Nullable News news) {
        this.mNews = news;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public News getNews() {
        return mNews;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setNews that arrives during
            // the pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        java.lang.String newsDay = null;
        Spanned htmlFromHtmlUtilsGetHtmlDayNewsDay = null;
        News news = mNews;

        // Example: on an already bound row, setNews leaves the flags at 0x1, and 0x1 & 0x3 is 0x1,
        // so both texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null news both strings stay null, so tvTitle is cleared and Utils.getHtmlDay
            // still receives null for the day.
            if (news != null) {
                // read news.title
                newsTitle = news.getTitle();
                // read news.day
                newsDay = news.getDay();
            }


            // read Html.fromHtml(Utils.getHtmlDay(news.day)), the day in grey
            htmlFromHtmlUtilsGetHtmlDayNewsDay = Html.fromHtml(Utils.getHtmlDay(newsDay));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, htmlFromHtmlUtilsGetHtmlDayNewsDay);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsTitle);
        }
    }
    /**
     * Last value given to setNews, and null until then; read by getNews and once per pass by
     * executeBindings.
     */
    @Nullable
    private News mNews;
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemNewsBinding)DataBindingUtil.<ItemNewsBinding>inflate(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_news, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_news carries this tag. Any other tag, including none,
        // throws before a binding is built.
        if (!"layout/item_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind; only setNews
        // and invalidateAll do.
        return false;
    }
}

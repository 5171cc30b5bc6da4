/*
 * Renders a mixed List<Object>. Account and PortfolioStock items are told apart by class, and
 * nulls by position. Each view type maps to one layout in onCreateViewHolder. onBindViewHolder
 * then casts the item according to the binding's class, so the item and binding must agree at
 * every position. Banner rows load their ad once, when the holder is created.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemAdsBannerBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryStockBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummarySumBinding;
import jalsalin.com.stockmarketsimulator.entity.Account;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;

/**
 * The Summary tab's rows: the Account totals, then (when stocks are held) a null standing for the
 * column titles, the PortfolioStock rows, and for non-premium users a trailing null standing for
 * the banner. Tapping a stock hands it to the listener.
 */
public class SummaryAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>> {

    private static final int TYPE_SUM = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_STOCK = 2;
    private static final int TYPE_BANNER = 3;

    private final DataBindingComponent dataBindingComponent;
    private final OnItemClick listener;
    /**
     * Expected entries are an Account, PortfolioStock items and nulls; getItemViewType reads these
     * by class and position.
     */
    private List<Object> items;

    public SummaryAdapter(DataBindingComponent dataBindingComponent, OnItemClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    public void replace(List<Object> update) {
        items = update;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [account, null, stockA, stockB, null] gives sum, title, stock, stock, banner.
        Object item = items.get(position);
        if (item instanceof Account) {
            return TYPE_SUM;
        } else if (item instanceof PortfolioStock) {
            return TYPE_STOCK;
        }
        // The null right after the account is the title row; any other null is the banner.
        return position == 1 ? TYPE_TITLE : TYPE_BANNER;
    }

    @Override
    public DataBoundViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type without its own case, TYPE_BANNER included, ends in the default banner branch.
        switch (viewType) {
            case TYPE_SUM:
                return new DataBoundViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_summary_sum,
                        parent, false, dataBindingComponent));
            case TYPE_TITLE:
                return new DataBoundViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_summary_title,
                        parent, false, dataBindingComponent));
            case TYPE_STOCK: {
                ItemSummaryStockBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_summary_stock,
                        parent, false, dataBindingComponent);
                // Reads the stock from the binding at tap time, so it matches what the recycled
                // row now shows; an unbound row reports nothing.
                binding.getRoot().setOnClickListener(view -> {
                    PortfolioStock stock = binding.getPortfolioStock();
                    if (stock != null) {
                        listener.onItemClick(stock);
                    }
                });
                return new DataBoundViewHolder<>(binding);
            }
            default: {
                ItemAdsBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ads_banner,
                        parent, false, dataBindingComponent);
                // Loaded once per banner holder; a recycled banner row keeps its ad.
                DataBoundViewHolder.loadBanner(binding);
                return new DataBoundViewHolder<>(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<ViewDataBinding> holder, int position) {
        Object item = items.get(position);
        // Title and banner rows have no variables to set. The casts rely on getItemViewType having
        // given these bindings only to Account or PortfolioStock items.
        if (holder.binding instanceof ItemSummarySumBinding) {
            ((ItemSummarySumBinding) holder.binding).setAccount((Account) item);
        } else if (holder.binding instanceof ItemSummaryStockBinding) {
            ((ItemSummaryStockBinding) holder.binding).setPortfolioStock((PortfolioStock) item);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Zero rows until the first replace.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClick {
        void onItemClick(PortfolioStock stock);
    }
}

/*
 * Mixes transaction rows and banner rows in one list, where a null entry marks a banner.
 * getItemViewType tells them apart. onCreateViewHolder inflates either item_order with a click
 * handler, or item_ads_banner with a newly loaded ad. onBindViewHolder sets the transaction only
 * on order rows.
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
import jalsalin.com.stockmarketsimulator.databinding.ItemOrderBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

/**
 * Past transactions, one item_order row each; a null (added for non-premium users) is the banner
 * row. Tapping a transaction hands it to the listener.
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>> {

    private static final int TYPE_ORDER = 0;
    private static final int TYPE_BANNER = 1;

    private final DataBindingComponent dataBindingComponent;
    private final OnItemClick listener;
    private List<PortfolioTransaction> items;

    public OrderHistoryAdapter(DataBindingComponent dataBindingComponent, OnItemClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    public void replace(List<PortfolioTransaction> update) {
        items = update;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Any null at any position is a banner, so several nulls give several banner rows.
        return items.get(position) == null ? TYPE_BANNER : TYPE_ORDER;
    }

    @Override
    public DataBoundViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_BANNER) {
            ItemAdsBannerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_ads_banner,
                    parent, false, dataBindingComponent);
            // The ad loads once, when the holder is made; a recycled banner row keeps the ad it
            // already has.
            DataBoundViewHolder.loadBanner(binding);
            return new DataBoundViewHolder<>(binding);
        }
        ItemOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order, parent, false,
                dataBindingComponent);
        // Reads the transaction from the binding at tap time, so it matches the recycled row's
        // current item; it stays null until the first bind, and then the tap is dropped.
        binding.getRoot().setOnClickListener(view -> {
            PortfolioTransaction transaction = binding.getTransaction();
            if (transaction != null) {
                listener.onItemClick(transaction);
            }
        });
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<ViewDataBinding> holder, int position) {
        // Banner rows have no variable to set; their ad is already in place from creation.
        if (holder.binding instanceof ItemOrderBinding) {
            ((ItemOrderBinding) holder.binding).setTransaction(items.get(position));
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClick {
        void onItemClick(PortfolioTransaction portfolioTransaction);
    }
}

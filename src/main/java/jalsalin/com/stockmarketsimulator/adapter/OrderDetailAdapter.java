/*
 * Shows a list of KeyValue pairs, one item_transaction_detail row each. replace swaps the whole
 * list and redraws, and each bind hands the pair to the layout.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemTransactionDetailBinding;
import jalsalin.com.stockmarketsimulator.entity.KeyValue;

/**
 * The key and value lines of one transaction's detail screen.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemTransactionDetailBinding>> {

    private final DataBindingComponent dataBindingComponent;
    private List<KeyValue> items;

    public OrderDetailAdapter(DataBindingComponent dataBindingComponent) {
        this.dataBindingComponent = dataBindingComponent;
    }

    public void replace(List<KeyValue> update) {
        // Kept by reference, so later changes to the same list show only after another replace or
        // notify.
        items = update;
        notifyDataSetChanged();
    }

    @Override
    public DataBoundViewHolder<ItemTransactionDetailBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTransactionDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_transaction_detail, parent, false, dataBindingComponent);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<ItemTransactionDetailBinding> holder, int position) {
        holder.binding.setObject(items.get(position));
        // Binds at once so a recycled row never shows the previous pair for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Zero rows until the first replace.
        return items == null ? 0 : items.size();
    }
}

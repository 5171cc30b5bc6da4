/*
 * RecyclerView adapter for Learn entries. replace swaps in a whole list and redraws every row.
 * Each bound row shows the entry's icon, name, price and users, and forwards its url on tap.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemLearnBinding;
import jalsalin.com.stockmarketsimulator.entity.Learn;

/**
 * The courses of the Learn tab; tapping one hands its url (a store app id) to the listener.
 */
public class LearnAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemLearnBinding>> {

    private final DataBindingComponent dataBindingComponent;
    private final OnClick listener;
    private List<Learn> items;

    public LearnAdapter(DataBindingComponent dataBindingComponent, OnClick listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    public void replace(List<Learn> update) {
        // The list is kept by reference, not copied, and a null list shows as empty through
        // getItemCount.
        items = update;
        notifyDataSetChanged();
    }

    @Override
    public DataBoundViewHolder<ItemLearnBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLearnBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_learn, parent, false, dataBindingComponent);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<ItemLearnBinding> holder, int position) {
        Learn learn = items.get(position);
        holder.binding.setIcon(learn.getIcon());
        holder.binding.setTitle(learn.getName());
        holder.binding.setPrice(learn.getPrice());
        holder.binding.setUsers(learn.getUsers());
        // Applies the values now, so the row has them before it is measured instead of on a later
        // frame.
        holder.binding.executePendingBindings();
        // Set again on every bind and captures this position's entry, so a recycled row never
        // reports the entry it held before.
        holder.itemView.setOnClickListener(view -> listener.gotoUrl(learn.getUrl()));
    }

    @Override
    public int getItemCount() {
        // Null before the first replace, so the list starts with zero rows.
        return items == null ? 0 : items.size();
    }

    public interface OnClick {
        void gotoUrl(String appId);
    }
}

/*
 * Lists Search results, one item_search row each. replace swaps in a new list and redraws, bind
 * sets the Search on the row, and a tap passes that Search to the listener.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.databinding.ItemSearchBinding;
import jalsalin.com.stockmarketsimulator.entity.Search;

/**
 * The symbols found for the search bar's keyword; tapping one hands it to the listener.
 */
public class SearchAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ItemSearchBinding>> {

    private final DataBindingComponent dataBindingComponent;
    private final OnItemSearchClickListener listener;
    private List<Search> items;

    public SearchAdapter(DataBindingComponent dataBindingComponent, OnItemSearchClickListener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    public void replace(List<Search> update) {
        // Swaps the whole list and calls notifyDataSetChanged, so every visible row rebinds even
        // when unchanged.
        items = update;
        notifyDataSetChanged();
    }

    @Override
    public DataBoundViewHolder<ItemSearchBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_search, parent, false, dataBindingComponent);
        // One listener per holder, made at creation; it reads the Search the binding holds at tap
        // time, so recycling needs no new listener.
        binding.getRoot().setOnClickListener(view -> {
            Search search = binding.getSearch();
            if (search != null) {
                listener.onItemSearchClickListener(search);
            }
        });
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<ItemSearchBinding> holder, int position) {
        // This is the value the click handler reads back through getSearch.
        holder.binding.setSearch(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public interface OnItemSearchClickListener {
        void onItemSearchClickListener(Search search);
    }
}

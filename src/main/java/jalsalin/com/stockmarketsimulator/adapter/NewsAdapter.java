/*
 * Builds two row kinds from one News list. A News carrying a UnifiedNativeAd becomes an ad row
 * showing the ad's body; any other News becomes a headline row bound to that News. getItemViewType
 * picks the layout in onCreateViewHolder, and onBindViewHolder then branches on the binding's
 * class rather than the type.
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
import jalsalin.com.stockmarketsimulator.databinding.ItemNativeAdsNewsBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemNewsBinding;
import jalsalin.com.stockmarketsimulator.entity.News;

/**
 * Headlines, with a native ad row for each News that holds an ad. Tapping a headline hands it to
 * the listener.
 */
public class NewsAdapter extends RecyclerView.Adapter<DataBoundViewHolder<ViewDataBinding>> {

    private static final int TYPE_NEWS = 0;
    private static final int TYPE_NATIVE_AD = 1;

    private final DataBindingComponent dataBindingComponent;
    private final Listener listener;
    private List<News> items;

    public NewsAdapter(DataBindingComponent dataBindingComponent, Listener listener) {
        this.dataBindingComponent = dataBindingComponent;
        this.listener = listener;
    }

    public void replace(List<News> update) {
        items = update;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so a null list is never read here.
        return items.get(position).getUnifiedNativeAd() != null ? TYPE_NATIVE_AD : TYPE_NEWS;
    }

    @Override
    public DataBoundViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NATIVE_AD) {
            // Ad rows get no click listener; only headline rows report taps.
            return new DataBoundViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_native_ads_news,
                    parent, false, dataBindingComponent));
        }
        ItemNewsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_news, parent, false,
                dataBindingComponent);
        // Set once per holder. It reads the News from the binding at tap time, so it follows
        // whatever the recycled row now shows; a row not yet bound has no News, and the tap is
        // dropped.
        binding.getRoot().setOnClickListener(view -> {
            News news = binding.getNews();
            if (news != null) {
                listener.onClickNews(news);
            }
        });
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<ViewDataBinding> holder, int position) {
        News news = items.get(position);
        // The binding class follows the view type, so an ad binding only ever receives a News
        // whose ad is non-null.
        if (holder.binding instanceof ItemNativeAdsNewsBinding) {
            ((ItemNativeAdsNewsBinding) holder.binding).setBody(news.getUnifiedNativeAd().getBody());
        } else {
            ((ItemNewsBinding) holder.binding).setNews(news);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface Listener {
        void onClickNews(News news);
    }
}

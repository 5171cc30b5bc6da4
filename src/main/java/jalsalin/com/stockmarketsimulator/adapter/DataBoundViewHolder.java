/*
 * Shared row holder for the data-bound adapters. It keeps the binding so onBindViewHolder can set
 * variables on it, and offers one helper that fills an item_ads_banner row with a new banner ad.
 */
package jalsalin.com.stockmarketsimulator.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jalsalin.com.stockmarketsimulator.databinding.ItemAdsBannerBinding;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;

/**
 * A RecyclerView row that keeps the binding of the layout it was inflated from.
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    DataBoundViewHolder(T binding) {
        // The row's view is the binding's root, so RecyclerView recycles the whole bound layout
        // together with its binding.
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Puts a banner in a banner row, loaded as the screens load theirs.
     */
    static void loadBanner(ItemAdsBannerBinding binding) {
        // Each call creates and loads a new AdView, so callers run it once per banner holder in
        // onCreateViewHolder, not on every bind.
        final AdView adView = new AdView(binding.getRoot().getContext());
        adView.setAdUnitId(AdsManager.get_banner_id());
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Requests a new ad after the user comes back from an opened ad, so the row then
                // shows a different one.
                adView.loadAd(new AdRequest.Builder().build());
            }
        });
        binding.adsBanner.addView(adView);
    }
}

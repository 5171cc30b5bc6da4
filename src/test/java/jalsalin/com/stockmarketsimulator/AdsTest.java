/*
 * A single end-to-end Robolectric test runs the app twice under AppProcess. The first run is as a
 * user who has not paid, checking each screen's ad views and the entries in AdRequest.getLoads().
 * Then, after a purchase made through the menu, it runs as a paid user whose screens hold no ad
 * views and whose return to the app loads nothing. The static helpers drive the UI as a user
 * would: waiting for pager tabs, searching a symbol and buying one share.
 */
package jalsalin.com.stockmarketsimulator;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSimulateBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockDetailBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemNativeAdsNewsBinding;
import jalsalin.com.stockmarketsimulator.entity.News;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: banners in the summary, order history and stock detail, the native ads and the open-app
 * interstitial for users who have not paid, all answered with no fill; none after the purchase.
 */
public class AdsTest extends AppTest {

    /**
     * A fresh process state for each test, so the leave-and-return checks start from a process
     * that has never been in the background.
     */
    @Rule
    public AppProcess process = new AppProcess();

    @After
    public void noTestPurchase() {
        // Runs after every test, even a failing one, so the purchase set below does not reach
        // later tests.
        BillingClient.setTestPurchase(null);
    }

    @Test
    public void adsForUnpaidUsersOnlyAndNoFill() {
        // Emptied first, so the assertions see only loads made during this test.
        AdRequest.getLoads().clear();
        ActivityController<MainActivity> controller = process.open();
        MainActivity main = controller.get();
        ShadowDialog.getLatestDialog().dismiss();
        // The first open of the app shows no open-app interstitial.
        assertFalse(AdRequest.getLoads().contains(MainPreferences.getFullADSID()));
        // The empty summary and order history show a banner below their message...
        View summary = tab(main, SummaryFragment.class);
        View history = tab(main, OrderHistoryFragment.class);
        waitUntil(() -> banners(summary, AdSize.BANNER).size() == 1 && banners(history, AdSize.BANNER).size() == 1);
        // ...the stock detail its own, and a native ad that had loaded after the third headline,
        // leaving the news it was given as they were...
        UnifiedNativeAd ad = new UnifiedNativeAd() {
            @Override
            public String getBody() {
                return "An ad";
            }
        };
        // Placed in the activity's list before the detail opens, so the news rows find a loaded
        // ad. It is removed again after the check so that the emptiness assertion further down
        // holds.
        main.getmListNativeAds().add(ad);
        openDetail(main, "KO");
        assertEquals(1, banners(main.getTopFragment().getView(), AdSize.MEDIUM_RECTANGLE).size());
        StockDetailFragment detail = (StockDetailFragment) main.getTopFragment();
        RecyclerView news = detail.getView().findViewById(R.id.recyclerView);
        // Five rows: four headlines plus the ad row, which follows the third headline at index 3.
        waitUntil(() -> news.getAdapter().getItemCount() == 5);
        // Lays the list out so that its children exist before getChildAt is read.
        layout(news);
        assertTrue(DataBindingUtil.getBinding(news.getChildAt(3)) instanceof ItemNativeAdsNewsBinding);
        // The ad lives only in the adapter's rows; none of the view model's News items may carry
        // it.
        for (News item : ViewModelProviders.of(detail).get(StockDetailViewModel.class).getListNewsLiveData().getValue()) {
            assertNull(item.getUnifiedNativeAd());
        }
        main.getmListNativeAds().remove(ad);
        buyOne(main);
        // ...and once there are rows, the lists end with a banner row.
        View summaryRows = tab(main, SummaryFragment.class);
        View historyRows = tab(main, OrderHistoryFragment.class);
        waitUntil(() -> inList(banners(summaryRows, AdSize.BANNER)) && inList(banners(historyRows, AdSize.BANNER)));
        // A native ad load was made for the unit AdsManager names, and with no fill the list stays
        // empty once the test's own ad has been removed.
        assertTrue(AdRequest.getLoads().contains(AdsManager.getNativeAds()));
        assertTrue(main.getmListNativeAds().isEmpty());
        // Back in the app after leaving it: the open-app interstitial.
        int before = AdRequest.getLoads().size();
        process.leaveAndReturn(controller);
        assertEquals(MainPreferences.getFullADSID(), AdRequest.getLoads().get(before));

        BillingClient.setTestPurchase(InAppPurchaseManager.CODE);
        MenuTest.choose(main, main.getString(R.string.remove_ads));
        idle();
        assertTrue(InAppPurchaseManager.getIsPremium());

        // Ends the first activity completely, clears the loads and opens the app again, so the
        // paid checks see nothing left over.
        controller.pause().stop().destroy();
        AdRequest.getLoads().clear();
        controller = process.open();
        MainActivity paid = controller.get();
        View paidSummary = tab(paid, SummaryFragment.class);
        View paidHistory = tab(paid, OrderHistoryFragment.class);
        // The account, the titles and the stock; the order.
        waitUntil(() -> rows(paidSummary).getItemCount() == 3 && rows(paidHistory).getItemCount() == 1);
        assertEquals(0, adViews(paidSummary).size() + adViews(paidHistory).size());
        openDetail(paid, "KO");
        assertEquals(0, adViews(paid.getTopFragment().getView()).size());
        process.leaveAndReturn(controller);
        idle();
        // Nothing was loaded in the paid run: no banner, native ad or open-app interstitial.
        assertEquals(new ArrayList<String>(), AdRequest.getLoads());
    }

    /** The view of this tab of the main screen, once the pager has made it. */
    static View tab(MainActivity main, Class<? extends Fragment> type) {
        // A one-element array carries the view out of the lambda, which cannot assign to a local
        // variable.
        View[] view = new View[1];
        waitUntil(() -> {
            // The pager's fragments live in the top fragment's child manager; a fragment counts
            // only once its view exists.
            for (Fragment f : main.getTopFragment().getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static RecyclerView.Adapter<?> rows(View tab) {
        return ((RecyclerView) tab.findViewById(R.id.search_list)).getAdapter();
    }

    /** The shown banners under the view (its list laid out): of this size and unit, not filled. */
    private static List<AdView> banners(View root, AdSize size) {
        // Only lists are laid out; a view without R.id.search_list, such as the stock detail, is
        // searched as it stands.
        RecyclerView list = root.findViewById(R.id.search_list);
        if (list != null) {
            layout(list);
        }
        List<AdView> shown = new ArrayList<>();
        for (AdView ad : adViews(root)) {
            // isShown is also false when any ancestor is hidden, so banners in GONE containers are
            // not counted.
            if (ad.isShown()) {
                assertEquals(size, ad.getAdSize());
                assertEquals(MainPreferences.getBannerId(), ad.getAdUnitId());
                assertEquals(0, ad.getChildCount());
                shown.add(ad);
            }
        }
        return shown;
    }

    /** One banner, in a row of a list. */
    private static boolean inList(List<AdView> banners) {
        // The AdView's parent is the row's root, and that root's parent is the list, so the banner
        // must sit directly in a row layout.
        return banners.size() == 1 && banners.get(0).getParent().getParent() instanceof RecyclerView;
    }

    private static List<AdView> adViews(View view) {
        List<AdView> out = new ArrayList<>();
        // Walks the tree depth first, so banners come back in layout order.
        if (view instanceof AdView) {
            out.add((AdView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(adViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Searches the symbol in the search bar, taps its result and returns the name it showed. */
    static String openDetail(MainActivity main, String symbol) {
        EditText edit = main.findViewById(R.id.search_edit);
        edit.requestFocus();
        // Focus is requested first, as a tap would do, so the listener hears about the focus
        // before the word.
        edit.setText(symbol);
        FragmentSimulateBinding simulate = DataBindingUtil.getBinding(main.getTopFragment().getView());
        RecyclerView results = simulate.searchList;
        View[] row = new View[1];
        waitUntil(() -> {
            layout(results);
            for (int i = 0; i < results.getChildCount(); i++) {
                List<String> shown = texts(results.getChildAt(i));
                // For KO, a row whose first text ends in " KO" matches; if several match, the last
                // one wins.
                if (!shown.isEmpty() && shown.get(0).endsWith(" " + symbol)) {
                    row[0] = results.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        String shown = texts(row[0]).get(0);
        row[0].performClick();
        idle();
        assertTrue(main.getTopFragment() instanceof StockDetailFragment);
        // Removes the space and the symbol: for "Name KO" and KO, 3 characters are cut, leaving
        // "Name".
        return shown.substring(0, shown.length() - symbol.length() - 1);
    }

    /** On the stock detail: buys one share at the quoted price and waits for the main screen. */
    static void buyOne(MainActivity main) {
        StockDetailFragment detail = (StockDetailFragment) main.getTopFragment();
        // Waits for the quote to appear in the binding before buying.
        waitUntil(() -> DataBindingUtil.<FragmentStockDetailBinding>getBinding(detail.getView()).getPrice() != null);
        detail.getView().findViewById(R.id.btnBuy).performClick();
        idle();
        Fragment order = main.getTopFragment();
        assertTrue(order instanceof TransactionFragment);
        // Typed after the 0 the field starts with, where the cursor is.
        ((EditText) order.getView().findViewById(R.id.tvShare)).append("1");
        View place = order.getView().findViewById(R.id.btnPlaceOrder);
        // Waits until the screen enables the button for the typed quantity.
        waitUntil(place::isEnabled);
        place.performClick();
        // The order is complete once the main screen is on top again.
        waitUntil(() -> main.getTopFragment() instanceof SimulateFragment);
    }
}

/*
 * Runs the main screen. On creation it lays out the toolbar and first screen through
 * NavigationController and sets up an open-app interstitial. For non-premium users it also
 * preloads native ads and a banner that other code reads back. It shows a one-time alert when the
 * stored version changes and connects a billing client for the remove-ads purchase. mBackStacks
 * holds fragment tags, and its top decides which bar, menu and title onCreateOptionsMenu shows.
 * onResume counts sessions to decide when to ask for a rating.
 */
package jalsalin.com.stockmarketsimulator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.PopupMenu;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Log.GLog;
import jalsalin.com.stockmarketsimulator.activity.BaseActivity;
import jalsalin.com.stockmarketsimulator.common.AlertUtils;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.InAppPurchaseManager;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.utils.AdsManager;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.widget.CenteredToolbar;
import jalsalin.com.stockmarketsimulator.widget.SearchBarView;

public class MainActivity extends BaseActivity implements HasSupportFragmentInjector, PurchasesUpdatedListener {

    /**
     * Set by MainActivity_MembersInjector. onCreate calls it right after super.onCreate, so
     * injection has to be done by that point.
     */
    @Inject
    NavigationController mNavigationController;
    /**
     * Public so other code can reach the same interstitial, whose listener is registered once in
     * onCreate.
     */
    public InterstitialAd mInterstitialAdOpenApp;
    Menu mMenu;

    /**
     * Fragment tags in navigation order, shared with other code through getmBackStacks.
     * getTopFragment peeks it, and Stack.peek throws EmptyStackException when the stack is empty,
     * so at least one tag must be pushed before the options menu is built.
     */
    private Stack<String> mBackStacks = new Stack<>();

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    /**
     * Built and connected in onCreate; onPurchase uses it, so it is null until onCreate has run.
     */
    private BillingClient mBillingClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        getSupportActionBar().setTitle("");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first so that its views exist for the toolbar and navigation
        // calls that follow.
        setContentView(R.layout.activity_main);
        mNavigationController.setupDefaultToolbar();
        mNavigationController.gotoSimulateFragment();
        MobileAds.initialize(this, AdsManager.get_app_id());
        mInterstitialAdOpenApp = new InterstitialAd(this);
        mInterstitialAdOpenApp.setAdUnitId(AdsManager.getFull_ads_id());
        // StockApplication.isShouldShowApp is a shared gate, and a loaded interstitial is shown
        // only while it is true. Trace: onResume loads an ad while the flag is true, onAdLoaded
        // shows it, then onAdOpened clears the flag and preloads the next ad. That next ad then
        // loads with the flag false, so it is kept but not shown. Closing the ad also clears the
        // flag.
        mInterstitialAdOpenApp.setAdListener(new AdListener() {
                                                 @Override
                                                 public void onAdOpened() {
                                                     super.onAdOpened();
                                                     StockApplication.isShouldShowApp = false;
                                                     mInterstitialAdOpenApp.loadAd(new AdRequest.Builder().build());
                                                 }

                                                 @Override
                                                 public void onAdLoaded() {
                                                     super.onAdLoaded();
                                                     if (StockApplication.isShouldShowApp) {
                                                         mInterstitialAdOpenApp.show();
                                                     }
                                                 }

                                                 @Override
                                                 public void onAdClosed() {
                                                     super.onAdClosed();
                                                     StockApplication.isShouldShowApp = false;
                                                 }
                                             }
        );

        // Native ads and the banner are only requested for non-premium users. A purchase made
        // later in this session does not remove ads already loaded.
        if (!InAppPurchaseManager.getIsPremium()) {
            adLoader = new AdLoader.Builder(this, AdsManager.getNativeAds())
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Each native ad that arrives is appended, in arrival order, to the
                            // list returned by getmListNativeAds.
                            mListNativeAds.add(unifiedNativeAd);
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setAdChoicesPlacement(2)
                            .build())
                    .build();
            // Asks for up to five native ads in a single request; each one that loads triggers the
            // listener above.
            adLoader.loadAds(new AdRequest.Builder().build(), 5);
            // The banner view is created and loaded here but never added to a layout; adsSmall is
            // public so other code can place it.
            adsSmall = new AdView(this);
            adsSmall.setAdUnitId(AdsManager.get_banner_id());
            adsSmall.setAdSize(AdSize.BANNER);
            AdRequest adRequest = new AdRequest.Builder().
                    build();
            adsSmall.loadAd(adRequest);
        }

        // Any stored value other than "1.6", including the value on a first install, shows the
        // feature alert once and then stores "1.6". Trace: stored "1.5" shows the alert and writes
        // "1.6"; on the next launch the values match and the alert is skipped.
        String currentVersion = MainPreferences.getVersion();
        GLog.d("version: " + currentVersion);
        if (!currentVersion.equals("1.6")) {
            AlertUtils.getInstance().showAlertWith_OK_Text_Only(this, "New features",
                    " - Free Stock Trading courses (see tab Learn)\n" +
                            "- Recent News for each stock",
                    "GOT IT", null);
            MainPreferences.setCurrentVersion("1.6");
        }

        // This activity is the purchase listener, so purchase results come back through
        // onPurchasesUpdated. Both connection callbacks are empty, so the setup result and any
        // disconnection are not acted on.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // The toolbar becomes the support action bar at the very end of setup, after the
        // navigation controller has already configured it.
        setSupportActionBar(findViewById(R.id.toolbar));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showPopupMenuSort(findViewById(R.id.menu_more));
        return true;
    }

    public void showPopupMenuSort(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.inflate(R.menu.menu_item_more);
        // Each of the three popup actions returns true; any other item id does nothing.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.email_feedback:
                    // Builds the feedback email with a fixed subject and offers it through an app
                    // chooser.
                    Intent i = Utils.emailIntent("");
                    i.putExtra(Intent.EXTRA_SUBJECT, "[Android] Feedback for Stock Simulator");
                    startActivity(Intent.createChooser(i, "[Android] Feedback for Stock Simulator"));
                    break;
                case R.id.rate_app:
                    Utils.redirect("https://play.google.com/store/apps/details?id=stock.school.stock.market.simulator");
                    break;
                case R.id.remove_ads:
                    // Starts the remove-ads purchase flow, which needs mBillingClient from
                    // onCreate.
                    onPurchase();
                    break;
            }
            return true;
        });
        popup.show();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    public Stack<String> getmBackStacks() {
        return mBackStacks;
    }

    @Override
    public void onBackPressed() {
        // The navigation controller gets the first chance to handle back; the activity's default
        // back behaviour runs only when backPress returns false.
        if (!mNavigationController.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The fragment on top of mBackStacks decides what is shown. A fragment that implements the
        // search bar listener gets the search bar and a hidden toolbar; any other fragment gets
        // the toolbar.
        Fragment fragmentTop = getTopFragment();
        if (fragmentTop != null) {
            if (fragmentTop instanceof SearchBarView.OnSearchBarListener) {
                findViewById(R.id.search_bar).setVisibility(View.VISIBLE);
                findViewById(R.id.toolbar).setVisibility(View.GONE);
            } else {
                findViewById(R.id.search_bar).setVisibility(View.GONE);
                findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
            }
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_more, menu);

            CenteredToolbar toolbar = findViewById(R.id.toolbar);
            // An ITitle fragment sets a plain title, and a StockDetailFragment shows its symbol
            // and name in the centre. Any other fragment leaves the toolbar title as it was.
            if (fragmentTop instanceof ITitle) {
                toolbar.showTitle(((ITitle) fragmentTop).getTitle());
            }else if (fragmentTop instanceof StockDetailFragment){
                StockDetailFragment stockDetailFragment = (StockDetailFragment) fragmentTop;
                toolbar.showCenter(stockDetailFragment.getSymbol(), stockDetailFragment.getName());
            }
            // Returns true so the inflated menu is shown. If no fragment matches the top tag,
            // nothing is inflated and super decides.
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    public Fragment getTopFragment() {
        // Looks up the fragment manager by the newest tag. The result is null when no fragment
        // with that tag is currently added.
        String fragmentTopTag = mBackStacks.peek();
        return getSupportFragmentManager().findFragmentByTag(fragmentTopTag);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading is enough to display the ad, because onAdLoaded shows it while the flag is still
        // true.
        if (!InAppPurchaseManager.getIsPremium() && StockApplication.isShouldShowApp) {
            mInterstitialAdOpenApp.loadAd(new AdRequest.Builder().build());
        }

        // The shared flag allows one count per time it is set: the count goes up by one and the
        // flag is cleared at once, so repeated resumes without a new set add nothing.
        if (MainPreferences.getShouldCountTime()) {
            MainPreferences.increaseRateApp();
            MainPreferences.shouldCountTime(false);

            int countRateApp = MainPreferences.getCountTimeRateApp();
            // The rating prompt appears only when the count reaches exactly 2, 8 or 25. For
            // example, the second counted session prompts, while the third through seventh do not.
            if (countRateApp == 2 || countRateApp == 8 || countRateApp == 25) {
                AlertUtils.getInstance().showAlertRateApp(this, new AlertUtils.AlertListener() {
                    @Override
                    public void onButtonClick(int button) {
                        // Button 0 opens the store page, button 2 asks for feedback, and any other
                        // button closes the prompt with no further action.
                        if (button == 0) {
                            Utils.redirect("https://play.google.com/store/apps/details?id=stock.school.stock.market.simulator");
                        } else if (button == 2) {
                            AlertUtils.getInstance().showAlertWith_OK_Text(MainActivity.this, "We need your help",
                                    "Would you like to send your feedback to our developers to make this app better?", "OK", new AlertUtils.AlertListener() {
                                        @Override
                                        public void onButtonClick(int button) {
                                            if (button == 0) {
                                                Intent i = Utils.emailIntent("");
                                                i.putExtra(Intent.EXTRA_SUBJECT, "[Android] Feedback for Stock Simulator");
                                                startActivity(Intent.createChooser(i, "[Android] Feedback for Stock Simulator"));
                                            }
                                        }
                                    });
                        }
                    }
                });
            }
        }
    }

    /**
     * mMenu is only written through setmMenu; nothing in this class assigns it, so it stays null
     * until other code calls the setter.
     */
    public Menu getmMenu() {
        return mMenu;
    }

    public void setmMenu(Menu mMenu) {
        this.mMenu = mMenu;
    }

    private AdLoader adLoader;
    public AdView adsSmall;

    /**
     * Filled asynchronously by the native ad loader, so callers may see it empty or partly filled.
     */
    private ArrayList<UnifiedNativeAd> mListNativeAds = new ArrayList<>();

    public ArrayList<UnifiedNativeAd> getmListNativeAds() {
        return mListNativeAds;
    }

    /**
     * Requests the pro product as a one-time in-app purchase. The result comes back later in
     * onPurchasesUpdated, not from this call.
     */
    public void onPurchase() {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSku("stock.school.stock.market.simulator.pro")
                .setType(BillingClient.SkuType.INAPP)
                .build();
        mBillingClient.launchBillingFlow(this, flowParams);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        // Either OK or ITEM_ALREADY_OWNED marks the user premium, so buying again after an earlier
        // purchase still unlocks premium.
        if (responseCode == BillingClient.BillingResponse.OK
                || responseCode == BillingClient.BillingResponse.ITEM_ALREADY_OWNED) {
            MainPreferences.setIsPremium(true);
        }
        // A non-empty purchase list also marks premium, whatever the response code. Nothing here
        // ever sets premium back to false.
        if (purchases != null) {
            if (purchases.size() > 0) {
                MainPreferences.setIsPremium(true);
            }
        }
    }

    public void showSearchBar() {
    }
}

/*
 * Maps layout resource ids and root-view tags to the binding classes for the app's eighteen bound
 * layouts, overriding the Android data binding library's DataBinderMapper lookups. A caller can
 * turn a root view's tag string into a layout id with getLayoutId, then pass that id and the view
 * to getDataBinder, which checks the tag again before constructing the matching binding.
 * view_stock_detail_recent_news is the only layout that can also be reached through the View-array
 * overload. convertBrIdToString turns a numeric binding-variable id into its name by indexing a
 * fixed alphabetical table.
 */
package android.databinding;

import android.view.View;

import jalsalin.com.stockmarketsimulator.databinding.FragmentLearnBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentOrderHistoryBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentRecycleViewBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSimulateBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentStockDetailBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentSummaryBinding;
import jalsalin.com.stockmarketsimulator.databinding.FragmentTransactionDetailBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemAdsBannerBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemLearnBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemNativeAdsNewsBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemNewsBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemOrderBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSearchBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryStockBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummarySumBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryTitleBinding;
import jalsalin.com.stockmarketsimulator.databinding.ItemTransactionDetailBinding;
import jalsalin.com.stockmarketsimulator.databinding.ViewStockDetailRecentNewsBinding;

import stock.school.stock.market.simulator.R;

/**
 * Keeps no instance fields, so every result depends only on the arguments and on constants.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  public DataBinderMapperImpl() {
  }

  /**
   * Each case reads the view's tag and requires it to equal exactly that layout's tag string. A
   * null tag gives a RuntimeException, and any other value gives an IllegalArgumentException
   * naming the layout, so a view inflated from a different layout fails at once instead of being
   * bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Every case repeats the same three steps and differs only in its layout id, tag string and
    // binding class.
    switch(layoutId) {
      case  R.layout.fragment_transaction_detail: {
        final Object tag = view.getTag();
        // The null check comes before the match so that a missing tag gets its own message; the
        // equals call alone would also reject null.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the literal, so a tag that is not a String, such as an Integer,
        // compares false and reaches the IllegalArgumentException rather than a
        // ClassCastException.
        if ("layout/fragment_transaction_detail_0".equals(tag)) {
          return new FragmentTransactionDetailBinding(bindingComponent, view);
        }
        // The received tag goes into the message, which shows which layout's tag the view actually
        // carries when two layouts are mixed up.
        throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
      }
      // Here the single view is wrapped in a one-element array, so this path and the View-array
      // overload reach the same constructor. After the tag check, a call with view v behaves like
      // the overload called with {v}.
      case  R.layout.view_stock_detail_recent_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_stock_detail_recent_news_0".equals(tag)) {
          // This binding is built from an array of root views
          return new ViewStockDetailRecentNewsBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_stock_detail_recent_news is invalid. Received: " + tag);
      }
      case  R.layout.fragment_learn: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_learn_0".equals(tag)) {
          return new FragmentLearnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
      }
      case  R.layout.fragment_order_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  R.layout.fragment_recycle_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_recycle_view_0".equals(tag)) {
          return new FragmentRecycleViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_view is invalid. Received: " + tag);
      }
      case  R.layout.fragment_simulate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_simulate_0".equals(tag)) {
          return new FragmentSimulateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulate is invalid. Received: " + tag);
      }
      case  R.layout.fragment_stock_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_stock_detail_0".equals(tag)) {
          return new FragmentStockDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stock_detail is invalid. Received: " + tag);
      }
      case  R.layout.fragment_summary: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_summary_0".equals(tag)) {
          return new FragmentSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_summary is invalid. Received: " + tag);
      }
      case  R.layout.item_ads_banner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_ads_banner_0".equals(tag)) {
          return new ItemAdsBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ads_banner is invalid. Received: " + tag);
      }
      case  R.layout.item_learn: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_learn_0".equals(tag)) {
          return new ItemLearnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
      }
      case  R.layout.item_native_ads_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_native_ads_news_0".equals(tag)) {
          return new ItemNativeAdsNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_native_ads_news is invalid. Received: " + tag);
      }
      case  R.layout.item_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  R.layout.item_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  R.layout.item_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  R.layout.item_summary_stock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_summary_stock_0".equals(tag)) {
          return new ItemSummaryStockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_summary_stock is invalid. Received: " + tag);
      }
      case  R.layout.item_summary_sum: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_summary_sum_0".equals(tag)) {
          return new ItemSummarySumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_summary_sum is invalid. Received: " + tag);
      }
      case  R.layout.item_summary_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_summary_title_0".equals(tag)) {
          return new ItemSummaryTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_summary_title is invalid. Received: " + tag);
      }
      case  R.layout.item_transaction_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_transaction_detail_0".equals(tag)) {
          return new ItemTransactionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_detail is invalid. Received: " + tag);
      }
      // A layout id with no case returns null rather than throwing, so callers can tell a layout
      // this mapper does not handle apart from a view with a bad tag.
      default:
        return null;
    }
  }

  /**
   * Only view_stock_detail_recent_news accepts several root views, and any other id returns null.
   * Unlike the single-view method, this one reads no tags; the array goes straight to the
   * constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(layoutId != R.layout.view_stock_detail_recent_news) {
      return null;
    }
    return new ViewStockDetailRecentNewsBinding(bindingComponent, views);
  }

  /**
   * Inverse of the tag checks in getDataBinder. Its eighteen strings are the same ones those cases
   * compare against, so a tag read from a root view converts to the id whose case accepts that
   * same view. For example, "layout/item_news_0" gives R.layout.item_news.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so null is turned into 0
    // first.
    if (tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout/item_summary_sum_0":
        return R.layout.item_summary_sum;
      case "layout/item_summary_title_0":
        return R.layout.item_summary_title;
      case "layout/item_news_0":
        return R.layout.item_news;
      case "layout/fragment_learn_0":
        return R.layout.fragment_learn;
      case "layout/item_order_0":
        return R.layout.item_order;
      case "layout/item_native_ads_news_0":
        return R.layout.item_native_ads_news;
      case "layout/fragment_recycle_view_0":
        return R.layout.fragment_recycle_view;
      case "layout/view_stock_detail_recent_news_0":
        return R.layout.view_stock_detail_recent_news;
      case "layout/fragment_simulate_0":
        return R.layout.fragment_simulate;
      case "layout/fragment_summary_0":
        return R.layout.fragment_summary;
      case "layout/item_transaction_detail_0":
        return R.layout.item_transaction_detail;
      case "layout/item_learn_0":
        return R.layout.item_learn;
      case "layout/item_search_0":
        return R.layout.item_search;
      case "layout/fragment_transaction_detail_0":
        return R.layout.fragment_transaction_detail;
      case "layout/fragment_stock_detail_0":
        return R.layout.fragment_stock_detail;
      case "layout/fragment_order_history_0":
        return R.layout.fragment_order_history;
      case "layout/item_summary_stock_0":
        return R.layout.item_summary_stock;
      case "layout/item_ads_banner_0":
        return R.layout.item_ads_banner;
      default:
        break;
    }
    // Null and unknown tags both end here. Android resource ids are never 0, so callers can read 0
    // as no match.
    return 0;
  }

  /**
   * The binding-variable id is used directly as the array index: 0 gives "_all", 7 gives "news"
   * and 18 gives "users". Negative ids and ids of 19 or more return null rather than throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public String convertBrIdToString(int localId) {
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * The table sits in a nested class so that the array is created when Java first initializes that
   * class, which happens on the first read from convertBrIdToString and not when the mapper itself
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Position is the id. The names are in alphabetical order with "_all" at 0, and inserting or
     * removing a name shifts the id of every later name, so the table must stay in step with the
     * ids callers pass in.
     */
    static String[] sKeys = {"_all", "account", "body", "icon", "isMoving", "isNoCoin", "listener", "news",
        "object", "portfolioStock", "price", "priceChange", "search", "status", "textSelected", "textTimeFrame",
        "title", "transaction", "users"};
  }
}

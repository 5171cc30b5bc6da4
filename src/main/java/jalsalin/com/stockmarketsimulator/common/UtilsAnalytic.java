/*
 * Turns user actions such as stock search, buying, selling, opening a detail screen, news clicks
 * and course views into named custom events logged through Crashlytics Answers. Each public method
 * builds an optional map of string attributes and passes it, with the AnalyticType name as the
 * event key, down to fabricPostAnalytic. That method copies the map into a CustomEvent and logs
 * it. The single instance is built when the class loads and keeps whatever
 * Crashlytics.getInstance() returned at that moment, without ever refreshing it.
 */
package jalsalin.com.stockmarketsimulator.common;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.CustomEvent;

import java.util.HashMap;
import java.util.Set;

public class UtilsAnalytic {

    /**
     * Built eagerly, so the private constructor runs once, at class load.
     */
    private static UtilsAnalytic singleton = new UtilsAnalytic();
    private Crashlytics crashlytics;

    private UtilsAnalytic() {
        crashlytics = Crashlytics.getInstance();
    }

    public static UtilsAnalytic getInstance() {
        return singleton;
    }

    /**
     * A null map logs the event with no attributes; otherwise every key is copied with its value
     * as it stands.
     */
    private void fabricPostAnalytic(String keyEvent, HashMap<String, String> values) {
        CustomEvent customEvent = new CustomEvent(keyEvent);

        if (null != values) {
            Set<String> keys = values.keySet();
            for (String key : keys) {
                customEvent.putCustomAttribute(key, values.get(key));
            }
        }

        crashlytics.answers.logCustom(customEvent);
    }

    /**
     * Every public method except postSearchStock goes through this single forwarding point.
     */
    private void postAnalytic(String keyEvent, HashMap<String, String> values) {
       fabricPostAnalytic(keyEvent, values);
    }

    public void postSearchStock() {
        fabricPostAnalytic(AnalyticType.SEARCH_STOCK.toString(), null);
    }

    /**
     * This method, postBuyStock, postSellStock and postListPostionGotoDetail build the same
     * three-key map (SYMBOL, NAME, EXCHANGE) and differ only in the event type.
     */
    public void postSearchStockGotoDetail(String symbol, String name, String exchange) {
        HashMap<String, String> values = new HashMap<>();
        values.put("SYMBOL", symbol);
        values.put("NAME", name);
        values.put("EXCHANGE", exchange);
        postAnalytic(AnalyticType.SEARCH_STOCK_GOTO_DETAIL.toString(), values);
    }

    public void postAddFirstPosition() {
        postAnalytic(AnalyticType.ADD_FIRST_POSITION.toString(), null);
    }

    public void postBuyStock(String symbol, String name, String exchange) {
        HashMap<String, String> values = new HashMap<>();
        values.put("SYMBOL", symbol);
        values.put("NAME", name);
        values.put("EXCHANGE", exchange);
        postAnalytic(AnalyticType.BUY_STOCK.toString(), values);
    }

    public void postSellStock(String symbol, String name, String exchange) {
        HashMap<String, String> values = new HashMap<>();
        values.put("SYMBOL", symbol);
        values.put("NAME", name);
        values.put("EXCHANGE", exchange);
        postAnalytic(AnalyticType.SELL_STOCK.toString(), values);
    }

    public void postListPostionGotoDetail(String symbol, String name, String exchange) {
        HashMap<String, String> values = new HashMap<>();
        values.put("SYMBOL", symbol);
        values.put("NAME", name);
        values.put("EXCHANGE", exchange);
        postAnalytic(AnalyticType.LIST_POSITION_GOTO_DETAIL.toString(), values);
    }

    public void postDetailNewsClick() {
        postAnalytic(AnalyticType.DETAIL_NEWS_CLICK.toString(), null);
    }

    public void postBrowserAll() {
        postAnalytic(AnalyticType.LEARN_BROWSE.toString(), null);
    }

    /**
     * The course name is the only attribute and goes under the key ATTR.
     */
    public void postLearnCourse(String nameCourse) {
        HashMap<String, String> values = new HashMap<>();
        values.put("ATTR", nameCourse);
        postAnalytic(AnalyticType.LEARN_CLICK.toString(), values);
    }

}

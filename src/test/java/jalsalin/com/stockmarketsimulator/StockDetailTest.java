/*
 * Drives the stock detail screen against the local finance server. The range buttons reload the
 * chart and store the choice, and touching the chart swaps the header for the value under the
 * finger. Pulling the screen reloads the quote, the news list shows the feed's headlines, and the
 * sell button follows the holding. A second test feeds canned JSON through FetchLineData to pin
 * how closes and timestamps line up, then checks how a touch maps to an entry on screen. The
 * static helpers build the expected strings from the server's JSON and RSS and create touch
 * events.
 */
package jalsalin.com.stockmarketsimulator;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.MPPointD;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import jalsalin.com.stockmarketsimulator.common.InteractionView;
import jalsalin.com.stockmarketsimulator.common.MainPreferences;
import jalsalin.com.stockmarketsimulator.common.TimeFrame;
import jalsalin.com.stockmarketsimulator.databinding.ItemNewsBinding;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.network.BitChartService;
import jalsalin.com.stockmarketsimulator.network.FetchLineData;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 3: the stock detail screen, and the chart's touch lookup it rests on. */
public class StockDetailTest extends AppTest {

    /**
     * The three arrays run in parallel: index i names the same range as a button id, a label and a
     * day count. The same index is the value MainPreferences stores for the chosen chart range.
     */
    static final int[] RANGE_BUTTONS = {R.id.Time_1D, R.id.Time_1W, R.id.Time_1M, R.id.Time_6M, R.id.Time_1Y, R.id.Time_5Y};
    static final String[] RANGE_NAMES = {"1D", "1W", "1M", "6M", "1Y", "5Y"};
    /** Days of the Yahoo range behind each button: 1d, 5d, 1mo, 6mo, 1y, 5y. */
    static final int[] RANGE_DAYS = {1, 5, 30, 180, 365, 1825};

    @Test
    public void detailShowsQuoteChartNewsAndSell() throws Exception {
        // Saving index 3 (1M) before launch makes the screen open on that range, which
        // spans(chart, 3) confirms.
        MainPreferences.setChart(3);
        MainActivity main = launch();
        List<String[]> news = serverNews("MSFT");
        View view = SearchTest.openDetail(main, "MSFT").getView();
        LineChart chart = view.findViewById(R.id.lineChart);

        // The saved time frame's chart, then each button loads its range and is remembered.
        waitUntil(() -> spans(chart, 3));
        assertRangeShown(view, 3);
        // The order skips 3, which is already shown, so every click really changes the data. It
        // ends on 0, so the touch checks below run on the 1D chart.
        for (int range : new int[]{1, 2, 3, 4, 5, 0}) {
            // The wait needs a new data object, not only a span that matches, so an old chart
            // cannot pass.
            Object shown = chart.getData();
            view.findViewById(RANGE_BUTTONS[range]).performClick();
            waitUntil(() -> chart.getData() != shown && spans(chart, range));
            assertEquals(range, MainPreferences.getChart());
            assertRangeShown(view, range);
        }
        assertEquals("5y", TimeFrame.getRange(TimeFrame.TIME_5Y));

        // Touching the chart shows the price and time there; lifting restores the header.
        waitUntil(() -> text(view, R.id.tvHigh).startsWith("HIGH: $"));
        List<String> resting = Arrays.asList(text(view, R.id.tvPrice), text(view, R.id.tvPriceChange), text(view, R.id.tvTime));
        assertEquals("1D AGO", resting.get(2));
        List<Entry> entries = chart.getData().getDataSetByIndex(0).getValues();
        // Entry k sits a third of the way into the list, and x falls halfway between k and k+1 if
        // the entries spread over the whole width. For example, 31 entries on a 600 px chart put x
        // at 600 * 10.5 / 30 = 210 px.
        int k = entries.size() / 3;
        InteractionView touch = view.findViewById(R.id.interactionView);
        float x = chart.getWidth() * (k + 0.5f) / (entries.size() - 1);
        startTouch(touch, x);
        // While the finger is down, the price shows the entry's close in money format and the time
        // shows the entry's own timestamp instead of "1D AGO".
        assertEquals(money(entries.get(k).getY()), text(view, R.id.tvPrice));
        assertEquals(time(entries.get(k)), text(view, R.id.tvTime));
        move(touch, MotionEvent.ACTION_UP, x);
        assertEquals(resting, Arrays.asList(text(view, R.id.tvPrice), text(view, R.id.tvPriceChange), text(view, R.id.tvTime)));

        // Price, daily change and percent, HIGH and LOW come from the quote; pulling reloads it.
        List<String> before = expectedHeader(quote("MSFT"));
        pull((SwipeRefreshLayout) view);
        waitUntil(() -> !((SwipeRefreshLayout) view).isRefreshing());
        List<String> after = expectedHeader(quote("MSFT"));
        List<String> header = Arrays.asList(text(view, R.id.tvPrice), text(view, R.id.tvPriceChange),
                text(view, R.id.tvHigh), text(view, R.id.tvLow));
        assertTrue(header + " vs " + before + " / " + after, header.equals(before) || header.equals(after));
        // expectedHeader adds "+" only when the change is above zero, so a change of exactly zero
        // is expected in the negative color here.
        Spanned change = (Spanned) ((TextView) view.findViewById(R.id.tvPriceChange)).getText();
        assertEquals(ContextCompat.getColor(main, header.get(1).startsWith("+") ? R.color.positive : R.color.negative),
                change.getSpans(0, change.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        // The first four headlines.
        waitForNews(view.findViewById(R.id.recyclerView), news, "MSFT", 4);

        // Sell needs shares: off before buying one, on after.
        View sell = view.findViewById(R.id.btnSell);
        // Before any share is bought, the sell button must be disabled.
        waitUntil(() -> !sell.isEnabled());
        view.findViewById(R.id.btnBuy).performClick();
        idle();
        View order = main.getTopFragment().getView();
        ((EditText) order.findViewById(R.id.tvShare)).append("1");
        idle();
        order.findViewById(R.id.btnPlaceOrder).performClick();
        // Once the order returns to SimulateFragment, the detail screen is opened fresh, and it
        // now sees the share held.
        waitUntil(() -> main.getTopFragment() instanceof SimulateFragment);
        View again = SearchTest.openDetail(main, "MSFT").getView();
        waitUntil(() -> again.findViewById(R.id.btnSell).isEnabled());
    }

    /** The touch point maps through the chart's transformer to an entry index, clamped at 0. */
    @Test
    public void chartTouchPicksTheEntryUnderTheFinger() throws Exception {
        // Missing closes are dropped from the line and from the price and time lists alike, so
        // entry x reads index x of both lists.
        String body = "{\"chart\":{\"result\":[{\"timestamp\":[100,200,300,400],"
                + "\"indicators\":{\"quote\":[{\"close\":[10.0,null,12.5,11.0]}]}}]}}";
        // The interceptor answers every request with the canned body without going further, so the
        // server URL only serves as Retrofit's base.
        OkHttpClient canned = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()).build();
        BitChartService service = new Retrofit.Builder().baseUrl(server.url()).client(canned)
                .addConverterFactory(GsonConverterFactory.create()).build().create(BitChartService.class);
        FetchLineData fetch = new FetchLineData(new StockExecutors(), service, "KO", 0);
        // run() works on this thread, so the result is ready on the next line.
        fetch.run();
        // The result list is read by position: element 0 is 10.0 here (the first close), 1 the
        // LineData, 2 the kept timestamps and 3 the kept closes. With closes [10.0, null, 12.5,
        // 11.0], the null at timestamp 200 is dropped, which leaves three points.
        Resource<ArrayList> result = SearchTest.result(fetch.getResult());
        assertEquals(10.0, result.data.get(0));
        assertEquals(Arrays.asList(100L, 300L, 400L), result.data.get(2));
        assertEquals(Arrays.asList(10.0, 12.5, 11.0), result.data.get(3));
        List<Entry> line = ((LineData) result.data.get(1)).getDataSetByIndex(0).getValues();
        assertEquals(3, line.size());
        for (int i = 0; i < line.size(); i++) {
            // Each entry's x is its position in the kept list and its data is its timestamp, the
            // value time() formats.
            assertEquals(i, line.get(i).getX(), 0f);
            assertEquals(((List<?>) result.data.get(2)).get(i), line.get(i).getData());
            assertEquals((Double) ((List<?>) result.data.get(3)).get(i), line.get(i).getY(), 0);
        }

        // On the screen: the finger between entries k and k+1 selects k, and the marker sits on k.
        MainPreferences.setChart(4);
        MainActivity main = launch();
        View view = SearchTest.openDetail(main, "KO").getView();
        // A range tapped as soon as the screen is up.
        view.findViewById(R.id.Time_1Y).performClick();
        LineChart chart = view.findViewById(R.id.lineChart);
        waitUntil(() -> spans(chart, 4) && text(view, R.id.tvHigh).startsWith("HIGH: $"));
        List<Entry> entries = chart.getData().getDataSetByIndex(0).getValues();
        InteractionView touch = view.findViewById(R.id.interactionView);
        int k = entries.size() / 2;
        // x is the pixel for value k + 0.7, past k and short of k+1. Rounding to the nearest value
        // would pick k+1, so selecting k shows the lookup takes the entry at or left of the
        // finger.
        float x = (float) chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(k + 0.7f, 0).x;
        startTouch(touch, x);
        assertEquals(money(entries.get(k).getY()), text(view, R.id.tvPrice));
        MPPointD marker = chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelForValues(k, entries.get(k).getY());
        // The touch point snaps to entry k's own x and y, not to the finger's x, within 0.01 px.
        assertEquals(marker.x, touch.getTouchPoint().x, 0.01);
        assertEquals(marker.y, touch.getTouchPoint().y, 0.01);

        // Left of the first entry clamps to it; right of the last leaves the shown values alone.
        move(touch, MotionEvent.ACTION_MOVE, -30);
        assertEquals(money(entries.get(0).getY()), text(view, R.id.tvPrice));
        assertEquals(time(entries.get(0)), text(view, R.id.tvTime));
        // Past the right edge, the header keeps entry 0's values from the move before.
        move(touch, MotionEvent.ACTION_MOVE, chart.getWidth() + 60);
        assertEquals(money(entries.get(0).getY()), text(view, R.id.tvPrice));
        assertEquals(time(entries.get(0)), text(view, R.id.tvTime));

        // Through the screen: a quick tap, then a press that selects at once; its lift still
        // reaches the chart and clears the mark.
        move(touch, MotionEvent.ACTION_UP, x);
        // A down followed at once by an up makes a quick tap, and the 550 ms wait keeps it apart
        // from the next press.
        press(touch, MotionEvent.ACTION_DOWN, x);
        press(touch, MotionEvent.ACTION_UP, x);
        Thread.sleep(550);
        press(touch, MotionEvent.ACTION_DOWN, x);
        // idle runs what the press posted, and the header shows entry k with no move event at all.
        idle();
        assertEquals(money(entries.get(k).getY()), text(view, R.id.tvPrice));
        press(touch, MotionEvent.ACTION_UP, x);
        idle();
        // A null touch point means the mark is cleared, and the screen is still enabled after the
        // lift.
        assertNull(touch.getTouchPoint());
        assertTrue(view.isEnabled());
    }

    /** Whether the chart's first to last timestamp covers the range of the button (95 to 100%). */
    static boolean spans(LineChart chart, int range) {
        List<Entry> entries = chart.getData().getDataSetByIndex(0).getValues();
        // Entry data holds epoch seconds, so the span is compared with days times 86400. For 1W
        // that is 5 days: 432000 s, accepted from 410400 up to 432000.
        long span = (Long) entries.get(entries.size() - 1).getData() - (Long) entries.get(0).getData();
        return span <= RANGE_DAYS[range] * 86400L && span >= RANGE_DAYS[range] * 86400L * 0.95;
    }

    /** Only the marker under the range's button shows, and the time line names the range. */
    static void assertRangeShown(View view, int range) {
        for (int i = 0; i < RANGE_BUTTONS.length; i++) {
            // Each button's parent holds the marker as its second child.
            View marker = ((ViewGroup) view.findViewById(RANGE_BUTTONS[i]).getParent()).getChildAt(1);
            assertEquals(RANGE_NAMES[i], i == range ? View.VISIBLE : View.GONE, marker.getVisibility());
        }
        assertEquals(RANGE_NAMES[range] + " AGO", text(view, R.id.tvTime));
    }

    /** Puts a finger on the chart and, past its half-second start, moves it to x. */
    static void startTouch(InteractionView touch, float x) throws InterruptedException {
        move(touch, MotionEvent.ACTION_DOWN, x);
        Thread.sleep(550);
        move(touch, MotionEvent.ACTION_MOVE, x);
    }

    static void move(InteractionView touch, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, y is fixed at 100 and meta state is 0, so only
        // the action and x change between calls.
        touch.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100, 0));
        // idle runs whatever the touch posted to the main looper, so the header text is current
        // when read.
        idle();
    }

    /** A touch at x on the chart, given to the screen that holds it. */
    static void press(InteractionView touch, int action, float x) {
        long now = SystemClock.uptimeMillis();
        ((View) touch.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                touch.getLeft() + x, touch.getTop() + touch.getHeight() / 2f, 0));
    }

    /**
     * A pull past the trigger: the layout shows its spinner and, once the spinner's animation
     * ends (animations do not run here), tells its listener.
     */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        assertTrue(swipe.isEnabled());
        // The listener is private and is read by reflection. setRefreshing(true) only shows the
        // spinner, so onRefresh is called directly afterwards.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** The header for a quote: price, "+change (percent%)" as shown, HIGH and LOW. */
    static List<String> expectedHeader(JsonObject price) {
        // For example, a change of 1.5 with a raw percent of 0.012 gives "+1.50 (1.20%)". The raw
        // percent is a fraction and is multiplied by 100, and a negative change keeps the minus
        // from its format.
        double change = raw(price, "regularMarketChange");
        return Arrays.asList(money(raw(price, "regularMarketPrice")),
                (change > 0 ? "+" : "") + money(change) + " (" + money(raw(price, "regularMarketChangePercent") * 100d) + "%)",
                "HIGH: $" + money(raw(price, "regularMarketDayHigh")), "LOW: $" + money(raw(price, "regularMarketDayLow")));
    }

    static JsonObject quote(String symbol) throws Exception {
        // Reads quoteSummary.result[0].price from the server's JSON.
        return SearchTest.getJson("v10/finance/quoteSummary/" + symbol).getAsJsonObject("quoteSummary")
                .getAsJsonArray("result").get(0).getAsJsonObject().getAsJsonObject("price");
    }

    static double raw(JsonObject price, String field) {
        // Each price field is an object whose "raw" member carries the number.
        return price.getAsJsonObject(field).get("raw").getAsDouble();
    }

    static String money(double value) {
        // Locale.US fixes comma grouping and a dot for decimals, so 1234.5 becomes "1,234.50".
        return String.format(Locale.US, "%,.2f", value);
    }

    static String time(Entry entry) {
        // Timestamps are in seconds and Date takes milliseconds. The format uses the default
        // locale and time zone.
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a").format(new Date((Long) entry.getData() * 1000L));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The server's headlines for the symbol in feed order, each {title, link}. */
    static List<String[]> serverNews(String symbol) throws Exception {
        NodeList items = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new URL(server.url() + "rss/2.0/headline?s=" + symbol).openStream()).getElementsByTagName("item");
        List<String[]> news = new ArrayList<>();
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            news.add(new String[]{item.getElementsByTagName("title").item(0).getTextContent(),
                    item.getElementsByTagName("link").item(0).getTextContent()});
        }
        return news;
    }

    /**
     * Waits until the list shows the first count headlines of the symbol's feed and returns that
     * feed. The feed moves on each hour, so it is read both before the app asks and while waiting.
     */
    static List<String[]> waitForNews(RecyclerView list, List<String[]> earlier, String symbol, int count) {
        List<List<String[]>> match = new ArrayList<>();
        // Compares the first count titles of each feed with what the list shows, and subList
        // throws if a feed has fewer than count items.
        waitUntil(() -> {
            for (List<String[]> feed : Arrays.asList(earlier, serverNews(symbol))) {
                List<String> titles = new ArrayList<>();
                for (String[] item : feed.subList(0, count)) titles.add(item[0]);
                // List.add returns true, so a match both records the feed and ends the wait.
                if (titles.equals(newsTitles(list))) return match.add(feed);
            }
            return false;
        });
        // After the wait, match holds exactly one feed, the one that matched.
        return match.get(0);
    }

    /** The headlines shown in the list. */
    static List<String> newsTitles(RecyclerView list) {
        // layout runs first so the children read here are current, and only rows that are laid out
        // are counted.
        layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is expected to carry an ItemNewsBinding, and a row bound to another layout
            // would fail the cast.
            titles.add(((ItemNewsBinding) DataBindingUtil.getBinding(list.getChildAt(i))).tvTitle.getText().toString());
        }
        return titles;
    }
}

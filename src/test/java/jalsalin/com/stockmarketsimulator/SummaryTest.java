/*
 * Drives the Summary tab. The empty state's button opens search with the keyboard up, and buying
 * 20 KO shares shows the account and position rows. A pull and then a pause and resume each fetch
 * a new quote and keep the one before as the old price. A second test runs FetchPrice against an
 * in-memory Room database, and a third pins the formatters for money, shares and orders. The row
 * helpers read the bound PortfolioStock from the list's data bindings, and pull performs a real
 * drag and then ends the spinner's animation by reflection.
 */
package jalsalin.com.stockmarketsimulator;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.test.platform.app.InstrumentationRegistry;
import jalsalin.com.stockmarketsimulator.adapter.SearchAdapter;
import jalsalin.com.stockmarketsimulator.adapter.SummaryAdapter;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.databinding.ItemSummaryStockBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.network.BitPriceService;
import jalsalin.com.stockmarketsimulator.network.FetchPrice;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: the Summary tab. */
public class SummaryTest extends TradingAppTest {

    @Test
    public void summaryShowsAccountAndPositionsAndRefreshesQuotes() throws Exception {
        MainActivity main = launch();
        View empty = tab(main, SummaryFragment.class).getView();
        // The shadow records whether the soft keyboard was asked to show.
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE));
        assertFalse(keyboard.isSoftInputVisible());
        viewWithText(empty, "Add first position").performClick();
        idle();
        assertTrue(keyboard.isSoftInputVisible());
        assertTrue(main.findViewById(R.id.search_edit).hasFocus());
        // The list driven by a SearchAdapter in the top fragment holds the search results, and it
        // shows after the click.
        assertEquals(View.VISIBLE, list(main.getTopFragment().getView(), SearchAdapter.class).getVisibility());

        // buy returns the price paid per share, so cash falls by 20 times that amount.
        double paid = buy(main, "KO", 20);
        RecyclerView list = list(tab(main, SummaryFragment.class).getView(), SummaryAdapter.class);
        waitUntil(() -> position(list) != null);
        settle();
        double bought = position(list).getPrice();
        shows(list, bought, paid);

        moves.put("KO", 1.0);
        // The quote may change between reads, so the refreshed price must equal the value read
        // before the pull or the one read after it.
        double before = quote("KO");
        pull(tab(main, SummaryFragment.class).getView().findViewById(R.id.swipe_container));
        // A price other than bought shows a new quote has arrived, and getOld_price must then hold
        // the price it replaced.
        waitUntil(() -> position(list).getPrice() != bought);
        double pulled = position(list).getPrice();
        assertTrue(pulled == before || pulled == quote("KO"));
        assertMoney(bought, position(list).getOld_price());
        shows(list, pulled, paid);

        moves.put("KO", 3.0);
        before = quote("KO");
        // Pausing and resuming the activity, with no other step, is enough to fetch the quote
        // again, and the price from the pull becomes the old price.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitUntil(() -> position(list).getPrice() != pulled);
        double returned = position(list).getPrice();
        assertTrue(returned == before || returned == quote("KO"));
        assertMoney(pulled, position(list).getOld_price());
        shows(list, returned, paid);

        // Tapping the position row opens the detail screen for its symbol.
        row(list).performClick();
        waitUntil(() -> main.getTopFragment() instanceof StockDetailFragment);
        assertEquals("KO", ((StockDetailFragment) main.getTopFragment()).getSymbol());
    }

    /** FetchPrice stores a changed quote as the position's price, and the one before as its old price. */
    @Test
    public void fetchPriceStoresTheNewQuote() throws Exception {
        // allowMainThreadQueries lets the test call the DAO directly on its own thread, and the
        // database lasts only until close.
        StockDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class)
                .allowMainThreadQueries().build();
        PortfolioStock held = new PortfolioStock();
        held.setSymbol("KO");
        held.setQuantity(3L);
        // The starting price is 1.0, so its move into old_price can be checked after the fetch.
        held.setPrice(1.0);
        db.portfolioStockDao().insert(held);
        BitPriceService prices = new Retrofit.Builder().baseUrl(System.getProperty("stock.finance.url"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(BitPriceService.class);
        double before = quote("KO");
        // run() works on this thread, so the stored row is updated when it returns.
        new FetchPrice(prices, db, new StockExecutors(), "KO").run();
        PortfolioStock stored = db.portfolioStockDao().getPortfolioStockBySymbol("KO");
        assertTrue(stored.getPrice() == before || stored.getPrice() == quote("KO"));
        assertMoney(1.0, stored.getOld_price());
        db.close();
    }

    @Test
    public void rowsAndFormFormatMoneySharesAndOrders() {
        // null formats as 0.00 and grouping commas stay. As the digits grow the decimals shrink:
        // 1234567.89 keeps one decimal and 12345678.9 keeps none.
        assertEquals("0.00", Utils.format2Number(null));
        assertEquals("1,234.50", Utils.format2Number(1234.5));
        assertEquals("-5.00", Utils.format2Number(-5.0));
        assertEquals("1,234,567.9", Utils.format2Number(1234567.89));
        assertEquals("12,345,679", Utils.format2Number(12345678.9));
        assertEquals("$1,234.50", Utils.formatUSD(1234.5));
        assertEquals("$12,345,679", Utils.formatUSD(12345678.9));
        assertEquals("1,234,567", Utils.formatInteger(1234567L));
        // formatPercent takes a value that is already in percent, so -0.25 becomes "-0.25%".
        assertEquals("-0.25%", Utils.formatPercent(-0.25));

        PortfolioStock stock = new PortfolioStock();
        // A new PortfolioStock with no price or quantity reads as zero dollars.
        assertEquals("$0.00", stock.getPriceUnit());
        assertEquals("$0.00", stock.getTotal());
        stock.setQuantity(4L);
        stock.setPrice(12.5);
        assertEquals("$12.50", stock.getPriceUnit());
        assertEquals("$50.00", stock.getTotal());
        // getQuantity shows the magnitude, so a negative count still reads as shares, and a count
        // of 1 takes the singular.
        assertEquals("1 Share", Utils.getQuantity(-1L));
        assertEquals("3 Shares", Utils.getQuantity(-3L));

        PortfolioTransaction order = new PortfolioTransaction();
        order.setSymbol("KO");
        order.setShare_value(12.5);
        order.setQuantity(2L);
        // The sign of the quantity picks BUY or SELL, with two spaces before the symbol. The price
        // is wrapped in a font tag whose color depends on the side.
        assertEquals("BUY  KO", Utils.getBuyOrSell(order));
        assertEquals("<font color=\"#2ecc71\">$12.50</font>", Utils.getPriceBuyOrSell(order));
        order.setQuantity(-2L);
        assertEquals("SELL  KO", Utils.getBuyOrSell(order));
        assertEquals("<font color=\"#e0352e\">$12.50</font>", Utils.getPriceBuyOrSell(order));
    }

    /** The row of the held position. */
    private static View row(RecyclerView list) {
        for (View row : rows(list)) {
            // The list also holds account rows. The first row bound to ItemSummaryStockBinding is
            // the position, and null is returned if there is none.
            if (DataBindingUtil.getBinding(row) instanceof ItemSummaryStockBinding) {
                return row;
            }
        }
        return null;
    }

    /** The held position as its row shows it. */
    private static PortfolioStock position(RecyclerView list) {
        View row = row(list);
        return row == null ? null : ((ItemSummaryStockBinding) DataBindingUtil.getBinding(row)).getPortfolioStock();
    }

    /** Checks the account row and the KO row for 20 shares paid at paid, now quoted at price. */
    private static void shows(RecyclerView list, double price, double paid) {
        // For example, with paid 50 and price 52: cash is 10000 - 1000 = 9000 and gain is 1040 -
        // 1000 = 40. Worth is then 10,040.00 and the percent is 100 * 40 / 1000 = 4.00%.
        double cash = 10000 - 20 * paid, gain = 20 * price - 20 * paid;
        String worth = String.format(Locale.US, "%,.2f", cash + 20 * price);
        // Waits until the worth text shows before checking the other rows.
        waitUntil(() -> texts(list).contains(worth));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Net worth", worth, "Cash", usd(cash),
                "KO", "20 Shares", usd(20 * price), usd(price), String.format(Locale.US, "%,.2f", gain),
                String.format(Locale.US, "%.2f%%", 100 * gain / (20 * paid)))));
    }

    /**
     * Drags the list down far, as a user pulls to refresh. Robolectric runs the spinner's view
     * animation without calling View.onAnimationEnd, where the spinner reports the refresh, so
     * that end is called as the finished animation would.
     */
    private static void pull(View swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Goes down at y 10, then makes ten moves of 80 px each 10 ms apart, and lifts at y 810, a
        // drag far past the refresh trigger.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 80, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 810, 0));
        // Refreshing must already be true from the gesture alone.
        assertTrue(((SwipeRefreshLayout) swipe).isRefreshing());
        // mCircleView is private, so onAnimationEnd is looked up on the field's declared type and
        // invoked on the spinner instance.
        Field spinner = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        spinner.setAccessible(true);
        Method end = spinner.getType().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner.get(swipe));
    }
}

/*
 * Makes two KO orders, a 20-share buy through the UI and a 5-share sell through
 * TransactionViewModel, then opens the Order History tab. Each row must show side and symbol, the
 * order's date formatted from its stored seconds, the price and the share count. Tapping the sell
 * opens Order Details, whose rows alternate label and value. Helpers such as buy, quote, usd,
 * orders and assertMoney come from TradingAppTest.
 */
package jalsalin.com.stockmarketsimulator;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jalsalin.com.stockmarketsimulator.adapter.OrderDetailAdapter;
import jalsalin.com.stockmarketsimulator.adapter.OrderHistoryAdapter;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: the Order History tab and the Order Details screen. */
public class OrderHistoryTest extends TradingAppTest {

    @Test
    public void historyListsOrdersAndOpensTheirDetails() throws Exception {
        MainActivity main = launch();
        // Taken in seconds, matching the stored order dates; start and end bracket both orders.
        long start = System.currentTimeMillis() / 1000;
        double paid = buy(main, "KO", 20);
        TransactionViewModel trade = factory(main).create(TransactionViewModel.class);
        double sold = quote("KO");
        // false makes this a sell: 5 shares at the current quote.
        trade.addTransaction(false, sold, 5L, "KO", "The Coca-Cola Company", "NYSE");
        assertTrue(valueOf(trade.getIsSuccessTransaction()));

        viewWithText(main.getTopFragment().getView(), "Order History").performClick();
        // Tab index 1 is Order History.
        assertEquals(1, ((ViewPager) main.getTopFragment().getView().findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView list = list(tab(main, OrderHistoryFragment.class).getView(), OrderHistoryAdapter.class);
        // Two stored orders means both have been saved before the rows are read.
        waitUntil(() -> orders(main).size() == 2);
        List<View> rows = rows(list);
        long end = System.currentTimeMillis() / 1000;
        String[] dates = new String[2];
        for (int i = 0; i < 2; i++) {
            long at = orders(main).get(i).getDate();
            assertTrue(at >= start && at <= end);
            // Stored seconds times 1000 give the milliseconds Date expects; the pattern is the one
            // the rows display.
            dates[i] = new SimpleDateFormat("MMM dd, yyyy hh:mm a").format(new Date(at * 1000));
        }
        // The two spaces between side and symbol are part of the shown text.
        assertEquals(Arrays.asList("BUY  KO", dates[0], usd(paid), "20 Shares"), texts(rows.get(0)));
        assertEquals(Arrays.asList("SELL  KO", dates[1], usd(sold), "5 Shares"), texts(rows.get(1)));

        rows.get(1).performClick();
        waitUntil(() -> main.getTopFragment() instanceof TransactionDetailFragment);
        assertEquals("Order Details", ((TextView) main.findViewById(R.id.toolbar_center_title)).getText().toString());
        RecyclerView details = list(main.getTopFragment().getView(), OrderDetailAdapter.class);
        waitUntil(() -> rows(details).size() == 6);
        List<String> shown = texts(details);
        // The first seven texts are label/value pairs for symbol, action and date, then the price
        // label; the price value is checked separately.
        assertEquals(Arrays.asList("SYMBOL", "KO", "ACTION", "Sell", "DATE", dates[1], "PRICE"), shown.subList(0, 7));
        // The price text is cut after its first character and compared as a number through
        // assertMoney, not as text.
        assertMoney(sold, Double.parseDouble(shown.get(7).substring(1)));
        // The total is 5 times the sell price, for example 250.00 at a price of 50.00.
        assertEquals(Arrays.asList("QUANTITY", "5", "TOTAL", usd(5 * sold)), shown.subList(8, 12));
    }
}

/*
 * Covers the order form on both sides. The buy test checks the cash limit, the running total and a
 * refused order, then that a placed order shows in the summary and the order history. The sell
 * test caps the shares at the holding and checks the cash paid out. Two more tests call
 * TransactionViewModel directly: one for the edges of its checks and a failing trade, one for the
 * gain math across two buys.
 */
package jalsalin.com.stockmarketsimulator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.PortfolioStock;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.SummaryFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.SummaryViewModel;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 6: the buy and sell order forms, and the checks and gain they rest on. */
public class TradeTest extends TradingAppTest {

    @Test
    public void buyFormChecksCashAndPlacesTheOrder() throws Exception {
        MainActivity main = launch();
        // The quote is read before the stock opens, so the detail price may equal this read or a
        // later one.
        double before = quote("KO");
        StockDetailFragment detail = openStock(main, "KO");
        double price = detailPrice(detail);
        assertTrue(price + " vs " + before + "/" + quote("KO"), price == before || price == quote("KO"));

        View form = openForm(main, detail, true);
        EditText total = form.findViewById(R.id.tvTotal);
        assertEquals("$" + price, ((EditText) form.findViewById(R.id.tvShareValue)).getText().toString());
        assertEquals("$0.00", total.getText().toString());
        waitUntil(() -> !form.findViewById(R.id.btnPlaceOrder).isEnabled());

        // The largest whole number of shares the starting 10,000 covers. For example, a price of
        // 62.4 gives floor(160.26) = 160 shares for 9,984.00, while 161 shares cost 10,046.40 and
        // are refused.
        long affordable = (long) Math.floor(10000 / price);
        shares(form, affordable, true);
        assertEquals(usd(affordable * price), total.getText().toString());
        shares(form, affordable + 1, false);
        assertEquals(usd((affordable + 1) * price), total.getText().toString());

        // Placed before the check of its last digit is back, an order the cash does not cover is
        // refused: the form stays as entered.
        shares(form, affordable, true);
        EditText share = form.findViewById(R.id.tvShare);
        // Appending 0 multiplies the count by ten, and the click comes before the form's check
        // answers.
        share.getText().append("0");
        form.findViewById(R.id.btnPlaceOrder).performClick();
        waitUntil(() -> form.findViewById(R.id.loading_progress).getVisibility() == View.GONE);
        assertTrue(main.getTopFragment() instanceof TransactionFragment);
        // The field keeps the ten-times count with grouping, for example 1,600.
        assertEquals(Utils.formatInteger(affordable * 10), share.getText().toString());

        shares(form, 20, true);
        assertEquals(usd(20 * price), total.getText().toString());

        placeOrder(main, form);
        // The screens the order went through are gone with it.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        View summary = tab(main, SummaryFragment.class).getView();
        waitUntil(() -> texts(summary).contains("20 Shares"));
        assertTrue(texts(summary).toString(), texts(summary).containsAll(Arrays.asList("KO", usd(10000 - 20 * price))));
        waitUntil(() -> orders(main).size() == 1);
        PortfolioTransaction order = orders(main).get(0);
        assertEquals("KO", order.getSymbol());
        assertEquals(20L, (long) order.getQuantity());
        assertMoney(price, order.getShare_value());
    }

    @Test
    public void sellFormAllowsTheHeldSharesAndPaysOut() {
        MainActivity main = launch();
        double paid = buy(main, "KO", 10);
        // A quote without the day's high and low still opens the stock.
        noDayRange.add("KO");
        StockDetailFragment detail = openStock(main, "KO");
        // A quote without a day range shows HIGH as $0.00.
        waitUntil(() -> "HIGH: $0.00".equals(((TextView) detail.getView().findViewById(R.id.tvHigh)).getText().toString()));
        View form = openForm(main, detail, false);
        // With 10 shares held, 10 is allowed, 11 is refused, and 4 are then sold.
        shares(form, 10, true);
        shares(form, 11, false);
        shares(form, 4, true);
        // The form's price is read before placing the order, because it is the share value the
        // sale records.
        double price = formPrice(form);
        placeOrder(main, form);

        View summary = tab(main, SummaryFragment.class).getView();
        waitUntil(() -> texts(summary).contains("6 Shares"));
        // Cash after the sale is 10000 - 10 * paid + 4 * price.
        assertTrue(texts(summary).toString(), texts(summary).contains(usd(10000 - 10 * paid + 4 * price)));
        waitUntil(() -> orders(main).size() == 2);
        PortfolioTransaction sale = orders(main).get(1);
        // A sale is stored with a negative quantity.
        assertEquals(-4L, (long) sale.getQuantity());
        assertMoney(price, sale.getShare_value());
    }

    @Test
    public void checksRefuseNoSharesAllowExactCashAndCapSalesAtTheHolding() {
        MainActivity main = launch();
        TransactionViewModel trade = factory(main).create(TransactionViewModel.class);
        List<Boolean> answers = new ArrayList<>();
        trade.getResponseLiveData().observeForever(answers::add);
        // 0 shares are refused. 100 shares at 100.0 cost exactly 10000 and are allowed, while 100
        // at 100.01 cost 10001 and are refused.
        assertFalse(check(trade, answers, true, 100.0, 0));
        assertTrue(check(trade, answers, true, 100.0, 100));
        assertFalse(check(trade, answers, true, 100.01, 100));

        // Buying 10 at 40.0 leaves 10 shares, so a sale of 10 passes and a sale of 11 or of 0 is
        // refused.
        trade.addTransaction(true, 40.0, 10L, "KO", "The Coca-Cola Company", "NYSE");
        assertTrue(valueOf(trade.getIsSuccessTransaction()));
        assertTrue(check(trade, answers, false, 40.0, 10));
        assertFalse(check(trade, answers, false, 40.0, 11));
        assertFalse(check(trade, answers, false, 40.0, 0));

        // A sale of a symbol never held fails inside the trade; the next trade still goes through.
        TransactionViewModel failing = factory(main).create(TransactionViewModel.class);
        // An empty observer keeps the failing model's success data active while its trade runs.
        failing.getIsSuccessTransaction().observeForever(done -> { });
        failing.addTransaction(false, 40.0, 1L, "MSFT", "Microsoft Corporation", "NASDAQ");
        TransactionViewModel next = factory(main).create(TransactionViewModel.class);
        next.addTransaction(true, 40.0, 1L, "KO", "The Coca-Cola Company", "NYSE");
        assertTrue(valueOf(next.getIsSuccessTransaction()));
    }

    /** Asks the form's check and returns its answer. */
    private static boolean check(TransactionViewModel trade, List<Boolean> answers, boolean buy, double price, long shares) {
        // The answer for this call is the first one added after index asked, so earlier answers
        // are never read again.
        int asked = answers.size();
        trade.setParams(buy, price, shares, "KO");
        waitUntil(() -> answers.size() > asked);
        return answers.get(asked);
    }

    @Test
    public void gainIsWorthAtTheQuoteLessWhatTheOrdersCost() {
        MainActivity main = launch();
        TransactionViewModel first = factory(main).create(TransactionViewModel.class);
        first.addTransaction(true, 50.0, 10L, "KO", "The Coca-Cola Company", "NYSE");
        assertTrue(valueOf(first.getIsSuccessTransaction()));
        TransactionViewModel second = factory(main).create(TransactionViewModel.class);
        second.addTransaction(true, 70.0, 5L, "KO", "The Coca-Cola Company", "NYSE");
        assertTrue(valueOf(second.getIsSuccessTransaction()));

        // Waits until the summary holds one KO row with 15 shares, the two buys merged into one
        // position.
        PortfolioStock held = valueOf(factory(main).create(SummaryViewModel.class).getListPortfolioStock(),
                list -> list.size() == 1 && list.get(0).getQuantity() == 15).get(0);
        // For example, cost is 500 + 350 = 850. At a quote of 60, gain is 900 - 850 = 50 and the
        // percent is 100 * 50 / 850, about 5.88.
        double cost = 10 * 50.0 + 5 * 70.0, gain = 15 * held.getPrice() - cost;
        assertMoney(gain, held.getChange());
        assertMoney(100 * gain / cost, held.getPercentChange());
    }
}

/*
 * Drives a trade through the app's screens the way a user does, and puts a local HTTP pass-through
 * between the app and server.url() so a test can shift a symbol's price or drop its day range
 * between two fetches. startMarket starts the pass-through once per JVM and points the app at it
 * through the stock.finance.url system property. steadyMarket empties moves and noDayRange before
 * each test. The asking counter tracks answers still being written, and settle waits on it. The UI
 * helpers chain: buy calls openStock, openForm, shares, formPrice and placeOrder, and each step
 * waits for the screen that the step before leads to.
 */
package jalsalin.com.stockmarketsimulator;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import jalsalin.com.stockmarketsimulator.adapter.OrderHistoryAdapter;
import jalsalin.com.stockmarketsimulator.adapter.SearchAdapter;
import jalsalin.com.stockmarketsimulator.databinding.ItemOrderBinding;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;
import jalsalin.com.stockmarketsimulator.fragment.BaseFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.viewmodel.StockDetailViewModel;

import static org.junit.Assert.assertEquals;

/**
 * Steps of a trade as a user takes them (search, stock detail, the order form), and a pass-through
 * in front of the finance stand-in that can move a symbol's quote, as the market does between two
 * fetches.
 */
public abstract class TradingAppTest extends AppTest {

    /** Added to the stand-in's quote of each symbol, in dollars. */
    static final Map<String, Double> moves = new ConcurrentHashMap<>();
    /** Symbols whose quote comes without the day's high and low. */
    static final Set<String> noDayRange = ConcurrentHashMap.newKeySet();
    /**
     * Requests the pass-through is still handling. It goes up when a request arrives and down only
     * after the answer body is written, so zero means no answer is in flight.
     */
    private static final AtomicInteger asking = new AtomicInteger();
    /**
     * Static and kept across test classes: startMarket creates it only while it is null, so every
     * subclass shares one server and one port.
     */
    private static HttpServer market;

    @BeforeClass
    public static void startMarket() throws Exception {
        if (market == null) {
            // Port 0 lets the system pick a free port, and a backlog of 0 takes the system
            // default.
            market = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            // A cached pool answers requests side by side, so one slow forward does not hold up
            // the app's other fetches.
            market.setExecutor(Executors.newCachedThreadPool());
            market.createContext("/", ex -> {
                asking.incrementAndGet();
                String path = ex.getRequestURI().getRawPath();
                String query = ex.getRequestURI().getRawQuery();
                // The path is joined after server.url() without its leading slash, and the raw
                // query is kept as sent. For example, /v10/finance/quoteSummary/XYZ with query a=1
                // is fetched from server.url() followed by v10/finance/quoteSummary/XYZ?a=1.
                HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path.substring(1)
                        + (query == null ? "" : "?" + query)).openConnection();
                int code = c.getResponseCode();
                // HttpURLConnection throws from getInputStream for codes of 400 and up, so those
                // bodies come from the error stream and are passed on with their code.
                byte[] body = read(code < 400 ? c.getInputStream() : c.getErrorStream());
                // The text after the last slash, e.g. XYZ for /v10/finance/quoteSummary/XYZ. Other
                // paths yield a last segment too, but the check below leaves them alone.
                String symbol = path.substring(path.lastIndexOf('/') + 1);
                // Only successful quote answers for symbols a test changed are rewritten, and
                // every other answer passes through byte for byte. moves and noDayRange are read
                // here on pool threads while tests write them, hence the concurrent collections.
                if (code == 200 && path.startsWith("/v10/finance/quoteSummary/")
                        && (moves.containsKey(symbol) || noDayRange.contains(symbol))) {
                    JsonObject json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject quote = json.getAsJsonObject("quoteSummary").getAsJsonArray("result").get(0)
                            .getAsJsonObject().getAsJsonObject("price");
                    JsonObject price = quote.getAsJsonObject("regularMarketPrice");
                    // Adds the move and rounds to cents. With raw 123.456 and a move of 2.5, the
                    // result is round(12595.6) / 100 = 125.96. A symbol only in noDayRange gets a
                    // move of 0 but is still rounded to cents.
                    price.addProperty("raw", Math.round((price.get("raw").getAsDouble() + moves.getOrDefault(symbol, 0.0)) * 100) / 100.0);
                    if (noDayRange.contains(symbol)) {
                        // remove does nothing when the field is already absent, so a quote without
                        // a day range is also accepted.
                        quote.remove("regularMarketDayHigh");
                        quote.remove("regularMarketDayLow");
                    }
                    body = json.toString().getBytes(StandardCharsets.UTF_8);
                }
                ex.getResponseHeaders().set("Content-Type", c.getContentType());
                // The length sent is that of the final body, rewritten or not; the rewritten body
                // is compact JSON and can differ in size from the upstream one.
                ex.sendResponseHeaders(code, body.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(body);
                } finally {
                    // In finally, so a failed write still counts the request as done, and settle
                    // does not wait forever on it.
                    asking.decrementAndGet();
                }
            });
            market.start();
        }
        // Set outside the null check so the property is applied for every test class, not only the
        // first one that starts the server.
        System.setProperty("stock.finance.url", "http://127.0.0.1:" + market.getAddress().getPort() + "/");
    }

    @Before
    public void steadyMarket() {
        // Cleared before each test so a move or a missing day range set by one test never changes
        // quotes in the next.
        moves.clear();
        noDayRange.clear();
    }

    /** Waits until the app has no request open and what the answers started has been shown. */
    static void settle() {
        idle();
        // The first idle lets work already queued send its requests before the count is read. The
        // second idle runs what those answers queued.
        waitUntil(() -> asking.get() == 0);
        idle();
    }

    private static byte[] read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until read returns -1 at the end of the stream, and closes the stream after the
        // full read.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /** The quote the app would get now for the symbol. */
    static double quote(String symbol) throws Exception {
        // Goes through the pass-through, not upstream, so moves and cent rounding apply exactly as
        // they do for the app.
        URL url = new URL("http://127.0.0.1:" + market.getAddress().getPort() + "/v10/finance/quoteSummary/" + symbol);
        JsonObject json = new JsonParser().parse(new String(read(url.openStream()), StandardCharsets.UTF_8)).getAsJsonObject();
        return json.getAsJsonObject("quoteSummary").getAsJsonArray("result").get(0).getAsJsonObject()
                .getAsJsonObject("price").getAsJsonObject("regularMarketPrice").get("raw").getAsDouble();
    }

    /** "$1,234.50" as the app writes money. */
    static String usd(double value) {
        // Locale.US fixes comma grouping and a point decimal whatever the JVM locale: 1234.5 gives
        // $1,234.50 and -3 gives $-3.00.
        return String.format(Locale.US, "$%,.2f", value);
    }

    /** Types the symbol in the search bar and opens its result; waits for the quote. */
    static StockDetailFragment openStock(MainActivity main, String symbol) {
        EditText search = main.findViewById(R.id.search_edit);
        search.requestFocus();
        search.setText(symbol);
        RecyclerView results = list(main.getTopFragment().getView(), SearchAdapter.class);
        // A one-element array, because the lambda below can only write through an effectively
        // final variable.
        View[] row = new View[1];
        waitUntil(() -> {
            layout(results);
            for (int i = 0; i < results.getChildCount(); i++) {
                // Keeps the last laid-out row whose text contains the symbol. A row for a longer
                // symbol that contains it, such as XYZW for XYZ, also matches.
                if (texts(results.getChildAt(i)).toString().contains(symbol)) {
                    row[0] = results.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].performClick();
        // The detail screen counts as open only once its view model holds a price, so callers get
        // a screen whose quote has arrived.
        waitUntil(() -> main.getTopFragment() instanceof StockDetailFragment
                && detailPrice((StockDetailFragment) main.getTopFragment()) != null);
        return (StockDetailFragment) main.getTopFragment();
    }

    /** The price the stock detail screen got from its quote. */
    static Double detailPrice(StockDetailFragment detail) {
        // ViewModelProviders.of(detail) gives the fragment's own store, so this is the same view
        // model instance the screen uses; openStock treats null as not loaded yet.
        return ViewModelProviders.of(detail).get(StockDetailViewModel.class).getPrice();
    }

    /** Taps Buy or Sell on the stock detail screen and returns the order form. */
    static View openForm(MainActivity main, StockDetailFragment detail, boolean buy) {
        View button = detail.getView().findViewById(buy ? R.id.btnBuy : R.id.btnSell);
        waitUntil(button::isEnabled);
        button.performClick();
        waitUntil(() -> main.getTopFragment() instanceof TransactionFragment && main.getTopFragment().getView() != null);
        return main.getTopFragment().getView();
    }

    /** Deletes what the field shows key by key, then types the digits. */
    static void enter(EditText field, String digits) {
        // Stops at empty or at a lone "0". A field that puts 0 back after its last deletion would
        // otherwise keep this loop running.
        while (!field.getText().toString().equals("0") && field.getText().length() > 0) {
            field.getText().delete(field.getText().length() - 1, field.getText().length());
        }
        for (char c : digits.toCharArray()) {
            // Each digit is a separate insert at the cursor, so text watchers run once per digit
            // as with typing. With a 0 left and digits 12, the raw text becomes 012 unless the
            // field reformats it.
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
        idle();
    }

    /** Enters the shares and waits until Place order is enabled or not, as given. */
    static void shares(View form, long shares, boolean enabled) {
        enter(form.findViewById(R.id.tvShare), String.valueOf(shares));
        // Polls because the button's state follows the count only after the form has handled the
        // edit. Passing false lets a test wait for an order the form refuses.
        waitUntil(() -> form.findViewById(R.id.btnPlaceOrder).isEnabled() == enabled);
    }

    /** The per-share price the order form holds. */
    static double formPrice(View form) {
        // Strips the $ and the grouping commas, so "$1,234.50" parses to 1234.5; any other
        // character in the text makes parseDouble throw.
        return Double.parseDouble(((EditText) form.findViewById(R.id.tvShareValue)).getText().toString().replace("$", "").replace(",", ""));
    }

    /** Taps Place order and waits for the main screen to come back. */
    static void placeOrder(MainActivity main, View form) {
        // Kept so the wait below needs a fragment other than the one on top at the tap, not merely
        // any SimulateFragment.
        Fragment before = main.getTopFragment();
        form.findViewById(R.id.btnPlaceOrder).performClick();
        waitUntil(() -> main.getTopFragment() != before && main.getTopFragment() instanceof SimulateFragment
                && main.getTopFragment().getView() != null);
    }

    /** Opens the symbol, buys the shares through the form and returns the price paid. */
    static double buy(MainActivity main, String symbol, long count) {
        View form = openForm(main, openStock(main, symbol), true);
        shares(form, count, true);
        // Read before the order is placed, while the form is still the top screen.
        double price = formPrice(form);
        placeOrder(main, form);
        return price;
    }

    /** The tab page of the top main screen that is of the given class. */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        // Searches only the direct child fragments of the top fragment, so the tab pages must
        // already be attached; the first page of the class wins.
        for (Fragment f : main.getTopFragment().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // When no attached page has the class, the test fails instead of getting null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list under the view that shows the given adapter. */
    static RecyclerView list(View root, Class<?> adapter) {
        // Depth-first in child order: returns the first list whose adapter is an instance of the
        // class, or null when none is under root or root is null.
        if (root instanceof RecyclerView && adapter.isInstance(((RecyclerView) root).getAdapter())) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of a list, laid out, as views. */
    static List<View> rows(RecyclerView list) {
        // Only attached children are returned, so rows scrolled out of view are left out.
        layout(list);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The orders the Order History tab of the top main screen lists, in its order. */
    static List<PortfolioTransaction> orders(MainActivity main) {
        RecyclerView list = list(tab(main, OrderHistoryFragment.class).getView(), OrderHistoryAdapter.class);
        List<PortfolioTransaction> orders = new ArrayList<>();
        for (View row : rows(list)) {
            // Views that were not made by data binding give null, and rows of other binding types
            // also fail the instanceof check, so both are skipped.
            ViewDataBinding binding = DataBindingUtil.getBinding(row);
            if (binding instanceof ItemOrderBinding) {
                orders.add(((ItemOrderBinding) binding).getTransaction());
            }
        }
        return orders;
    }

    /** The first value a LiveData of the app gives. */
    static <T> T valueOf(LiveData<T> data) {
        return valueOf(data, value -> true);
    }

    /** The first value a LiveData of the app gives that meets the condition. */
    static <T> T valueOf(LiveData<T> data, Predicate<T> condition) {
        List<T> got = new ArrayList<>();
        // Values are collected only while the observer is attached. observeForever also delivers a
        // value that is already set, so a current value that meets the condition returns on the
        // first poll.
        Observer<T> observer = value -> {
            if (condition.test(value)) {
                got.add(value);
            }
        };
        data.observeForever(observer);
        waitUntil(() -> !got.isEmpty());
        // Removed before returning so the observer stops collecting; only the first matching value
        // is returned even if more arrived.
        data.removeObserver(observer);
        return got.get(0);
    }

    /** The view model factory the app injects into its screens. */
    static android.arch.lifecycle.ViewModelProvider.Factory factory(MainActivity main) {
        // Casts the top fragment, so this throws ClassCastException when the top screen is not a
        // BaseFragment.
        return ((BaseFragment) main.getTopFragment()).viewModelFactory;
    }

    static void assertMoney(double expected, double actual) {
        // The tolerance is a twentieth of a cent, so amounts that print alike to cents can still
        // fail: 10.001 against 10.002 differ by 0.001.
        assertEquals(expected, actual, 0.0005);
    }
}

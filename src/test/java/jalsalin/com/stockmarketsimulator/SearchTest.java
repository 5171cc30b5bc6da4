/*
 * Covers the search bar end to end, and its repository on its own. The UI test focuses the field,
 * types terms and compares the shown rows with the local finance server's answer for the same
 * term, which it reads over plain HTTP. Picking a row opens the detail and puts that symbol first
 * in the history with a current time stamp. The repository test builds SearchRepository over an
 * in-memory Room database and a Retrofit service whose every request is rewritten to a missing
 * route, so the keyword path always fails. The static helpers here are shared with other test
 * classes.
 */
package jalsalin.com.stockmarketsimulator;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import jalsalin.com.stockmarketsimulator.Repository.SearchRepository;
import jalsalin.com.stockmarketsimulator.databinding.ItemSearchBinding;
import jalsalin.com.stockmarketsimulator.db.StockDB;
import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.entity.Search;
import jalsalin.com.stockmarketsimulator.entity.Status;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.network.BitSearchService;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 2: the search bar's history and matches, and opening a found symbol. */
public class SearchTest extends AppTest {

    @Test
    public void searchShowsHistoryAndMatchesAndOpensDetail() throws Exception {
        MainActivity main = launch();
        EditText edit = main.findViewById(R.id.search_edit);
        RecyclerView list = searchList(main);

        // Focus shows the history, seeded at start with the server's results for "a" (the seed
        // may still be on its way, so focus again until it is there).
        HashSet<String> seeded = new HashSet<>(serverRows("a"));
        waitUntil(() -> {
            // Clearing the focus first makes each round a fresh focus event, so the history is
            // shown again on each try.
            edit.clearFocus();
            edit.requestFocus();
            idle();
            // Compared as sets, because the history's order is checked only at the end.
            return list.getVisibility() == View.VISIBLE && new HashSet<>(rows(list)).equals(seeded);
        });

        edit.setText("micro");
        // Matches are compared in order with the server's list for the same term.
        waitUntil(() -> rows(list).equals(serverRows("micro")));
        edit.setText("");
        // Clearing the text must bring back the seeded history.
        waitUntil(() -> new HashSet<>(rows(list)).equals(seeded));

        edit.setText("MSFT");
        waitUntil(() -> rows(list).equals(serverRows("MSFT")));
        // Seconds taken before the tap are the lower bound for the picked row's time stamp.
        long before = System.currentTimeMillis() / 1000;
        list.getChildAt(0).performClick();
        idle();
        assertTrue(main.getTopFragment() instanceof StockDetailFragment);
        assertEquals("MSFT", ((TextView) main.findViewById(R.id.toolbar_center_title)).getText().toString());
        // The subtitle must be the name of the server's first match for MSFT.
        assertEquals(field(serverSearch("MSFT").get(0), "name"),
                ((TextView) main.findViewById(R.id.toolbar_center_subtitle)).getText().toString());

        // Back on the search screen, the history starts with the picked symbol and its time.
        main.onBackPressed();
        idle();
        edit.requestFocus();
        // The history is reloaded in the background; the wait lasts until the picked symbol is
        // first.
        waitUntil(() -> "MSFT".equals(search(list, 0).getSymbol()));
        long after = System.currentTimeMillis() / 1000;
        long time = search(list, 0).getTimeStamp();
        // The time stamp must lie within [before, after] seconds; the message shows all three
        // values otherwise.
        assertTrue(time + " in " + before + ".." + after, time >= before && time <= after);
    }

    /**
     * SearchRepository.searchKeyword: an empty or null keyword reads the stored history without
     * the server; a keyword asks the server, and a failing server gives ERROR.
     */
    @Test
    public void searchKeywordPaths() throws Exception {
        // allowMainThreadQueries lets the inserts below run on the test thread.
        StockDB db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StockDB.class)
                .allowMainThreadQueries().build();
        // The server answers an unknown route for every search, as a failing server would.
        OkHttpClient unknownRoute = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(server.url() + "no/such/route").build())).build();
        // The base URL is the real server; only the interceptor redirects requests, so Retrofit
        // still builds ordinary calls.
        BitSearchService failing = new Retrofit.Builder().baseUrl(server.url()).client(unknownRoute)
                .addConverterFactory(GsonConverterFactory.create()).build().create(BitSearchService.class);
        // Uses the DAOs of the database above, so the repository reads the rows inserted next.
        SearchRepository repository = new SearchRepository(failing, new StockExecutors(), db.searchDao(), db.accountDao());
        // KO has no time stamp, AAPL 100 and SPY 200, so the expected order is SPY, AAPL, KO:
        // highest time first, null last.
        db.searchDao().insert(Arrays.asList(row("KO", null), row("AAPL", 100L), row("SPY", 200L)));

        // Without a keyword the stored history comes back, latest pick first, never-picked last.
        for (String empty : new String[]{"", null}) {
            // Both "" and null must take the no-server path and return the same three rows.
            Resource<List<Search>> history = result(repository.searchKeyword(empty));
            assertEquals(Status.SUCCESS, history.status);
            List<String> symbols = new ArrayList<>();
            for (Search s : history.data) symbols.add(s.getSymbol());
            assertEquals(Arrays.asList("SPY", "AAPL", "KO"), symbols);
        }
        // A real keyword goes to the failing service and must give ERROR with no data.
        Resource<List<Search>> failed = result(repository.searchKeyword("app"));
        assertEquals(Status.ERROR, failed.status);
        assertNull(failed.data);
        db.close();
    }

    private static Search row(String symbol, Long time) {
        // Only symbol and time are set; every other field keeps its default.
        Search search = new Search();
        search.setSymbol(symbol);
        search.setTimeStamp(time);
        return search;
    }

    /** The first value of the LiveData that is not LOADING. */
    static <T> Resource<T> result(LiveData<Resource<T>> liveData) {
        List<Resource<T>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, and this observer is never removed. LOADING
        // values are dropped, so the first one kept is the final outcome.
        liveData.observeForever(r -> {
            if (r.status != Status.LOADING) seen.add(r);
        });
        // waitUntil drains the main looper, so values posted to the main thread get delivered.
        waitUntil(() -> !seen.isEmpty());
        return seen.get(0);
    }

    /**
     * Opens the stock detail of the symbol as a user does: search it and tap it. Returns as soon as
     * the screen is up, before the work it posted has run.
     */
    static StockDetailFragment openDetail(MainActivity main, String symbol) {
        EditText edit = main.findViewById(R.id.search_edit);
        RecyclerView list = searchList(main);
        edit.requestFocus();
        edit.setText(symbol);
        // Waits until the list is showing and its first row is the typed symbol, so the tap hits
        // the right stock.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && rows(list).size() > 0
                && symbol.equals(search(list, 0).getSymbol()));
        list.getChildAt(0).performClick();
        // Runs the transaction the tap queued, so getTopFragment returns the new screen; other
        // posted work has not run yet.
        main.getSupportFragmentManager().executePendingTransactions();
        return (StockDetailFragment) main.getTopFragment();
    }

    /** The search results list (other lists share its id). */
    static RecyclerView searchList(MainActivity main) {
        ViewGroup root = (ViewGroup) main.getTopFragment().getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            // Returns the first direct RecyclerView child of the top fragment's root view.
            if (root.getChildAt(i) instanceof RecyclerView) return (RecyclerView) root.getChildAt(i);
        }
        throw new AssertionError("no search list");
    }

    static Search search(RecyclerView list, int row) {
        // Laid out first, so the row index exists as a child view.
        layout(list);
        // The row's binding carries the Search object, which gives the symbol and time stamp that
        // the text does not show.
        return ((ItemSearchBinding) DataBindingUtil.getBinding(list.getChildAt(row))).getSearch();
    }

    /** The shown rows, each "name symbol". */
    static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's tvName text, in the same "name symbol" form that serverRows builds.
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    /** The server's matches for the term, each "name symbol". */
    static List<String> serverRows(String term) throws Exception {
        List<String> out = new ArrayList<>();
        for (JsonElement item : serverSearch(term)) {
            // Name, a space, then symbol, in the server's order; name N with symbol S gives "N S".
            out.add(field(item, "name") + " " + field(item, "symbol"));
        }
        return out;
    }

    static List<JsonElement> serverSearch(String term) throws Exception {
        List<JsonElement> items = new ArrayList<>();
        // The URL-encoded term goes into a matrix parameter of the path; the reply's items array
        // holds the matches.
        getJson("_finance_doubledown/api/resource/searchassist;searchTerm=" + URLEncoder.encode(term, "UTF-8"))
                .getAsJsonArray("items").forEach(items::add);
        return items;
    }

    static String field(JsonElement object, String name) {
        return object.getAsJsonObject().get(name).getAsString();
    }

    /** The stand-in's answer to the path, read over HTTP. */
    static JsonObject getJson(String path) throws Exception {
        // Paths are appended without a leading slash, relying on server.url() ending in one, which
        // Retrofit's baseUrl above also requires.
        try (InputStreamReader in = new InputStreamReader(new URL(server.url() + path).openStream(), StandardCharsets.UTF_8)) {
            // The reply must be a JSON object; try-with-resources closes the stream.
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}

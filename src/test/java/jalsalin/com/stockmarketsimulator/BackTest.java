/*
 * Walks one session through the app's screens and checks that each back press returns to the
 * previous screen with the right bar. The path covers clearing a search, stock detail to news to
 * web page and back, the buy screen, and order history to order details. bar() reduces the app bar
 * to one string, either "search bar" or the toolbar title plus " / subtitle", so screens are
 * compared by what the user sees. back() presses back, idles, and checks both the top fragment's
 * class and that string.
 */
package jalsalin.com.stockmarketsimulator;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import jalsalin.com.stockmarketsimulator.databinding.FragmentSimulateBinding;
import jalsalin.com.stockmarketsimulator.fragment.NewsFragment;
import jalsalin.com.stockmarketsimulator.fragment.OrderHistoryFragment;
import jalsalin.com.stockmarketsimulator.fragment.SimulateFragment;
import jalsalin.com.stockmarketsimulator.fragment.StockDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionDetailFragment;
import jalsalin.com.stockmarketsimulator.fragment.TransactionFragment;
import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: back returns from each screen to the one before, with its toolbar or search bar. */
public class BackTest extends AppTest {

    @Test
    public void backReturnsToThePreviousScreenAndItsBar() {
        // A user works the screen by touch: in touch mode, as on a device, the search field gets
        // the focus only when touched, and keeps none once cleared.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // launch() runs after touch mode is on, so the search field starts without focus.
        MainActivity main = launch();
        // Closes the dialog the launch opens before the screen is used.
        ShadowDialog.getLatestDialog().dismiss();
        EditText edit = main.findViewById(R.id.search_edit);
        // The results list is read through SimulateFragment's data binding, since other lists
        // share its id.
        RecyclerView results = DataBindingUtil.<FragmentSimulateBinding>getBinding(main.getTopFragment().getView()).searchList;
        // Typing "K" shows the results list; the first back must hide it and clear the field
        // rather than leave the screen.
        edit.requestFocus();
        edit.setText("K");
        assertEquals(View.VISIBLE, results.getVisibility());
        back(main, SimulateFragment.class, "search bar");
        assertEquals(View.GONE, results.getVisibility());
        assertEquals("", edit.getText().toString());

        // The returned name is the expected subtitle, so the detail bar reads "KO / " followed by
        // that name.
        String name = AdsTest.openDetail(main, "KO");
        String detailBar = "KO / " + name;
        assertEquals(detailBar, bar(main));
        main.getTopFragment().getView().findViewById(R.id.btnShowMoreNews).performClick();
        idle();
        assertTrue(main.getTopFragment() instanceof NewsFragment);
        assertEquals("Recent News", bar(main));
        RecyclerView news = main.getTopFragment().getView().findViewById(R.id.recyclerView);
        // News rows load in the background; laying out inside the wait makes rows bound since the
        // last round appear as children.
        waitUntil(() -> {
            layout(news);
            return news.getChildCount() > 0;
        });
        // The first headline must become the web screen's toolbar title, which is checked below.
        String headline = ((TextView) news.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString();
        news.getChildAt(0).performClick();
        idle();
        assertTrue(main.getTopFragment() instanceof WebViewFragment);
        assertEquals(headline, bar(main));
        // Two backs unwind web page to news to detail, and each must restore that screen's bar.
        back(main, NewsFragment.class, "Recent News");
        back(main, StockDetailFragment.class, detailBar);

        main.getTopFragment().getView().findViewById(R.id.btnBuy).performClick();
        idle();
        assertTrue(main.getTopFragment() instanceof TransactionFragment);
        assertEquals("Buy KO", bar(main));
        // Back from the buy screen, before any purchase, returns to the detail.
        back(main, StockDetailFragment.class, detailBar);
        AdsTest.buyOne(main);
        // After AdsTest.buyOne the top screen shows the search bar again.
        assertEquals("search bar", bar(main));
        RecyclerView orders = AdsTest.tab(main, OrderHistoryFragment.class).findViewById(R.id.search_list);
        waitUntil(() -> {
            layout(orders);
            return orders.getChildCount() > 0;
        });
        orders.getChildAt(0).performClick();
        idle();
        assertTrue(main.getTopFragment() instanceof TransactionDetailFragment);
        assertEquals("Order Details", bar(main));
        // Back from Order Details lands on SimulateFragment with the search bar.
        back(main, SimulateFragment.class, "search bar");
    }

    private static void back(MainActivity main, Class<?> screen, String bar) {
        main.onBackPressed();
        idle();
        // If the class check fails, the message shows the actual top fragment.
        assertTrue(main.getTopFragment().toString(), screen.isInstance(main.getTopFragment()));
        assertEquals(bar, bar(main));
    }

    /** What the app bar shows: the search bar, or the toolbar's title (and " / " subtitle). */
    private static String bar(MainActivity main) {
        View search = main.findViewById(R.id.search_bar);
        View toolbar = main.findViewById(R.id.toolbar);
        // A visible search bar with the toolbar gone means the search screen. Any other mix must
        // be the plain toolbar case, which the two assertions below enforce, so a half-switched
        // bar fails the test.
        if (search.getVisibility() == View.VISIBLE && toolbar.getVisibility() == View.GONE) {
            return "search bar";
        }
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        TextView title = toolbar.findViewById(R.id.toolbar_center_title);
        TextView subtitle = toolbar.findViewById(R.id.toolbar_center_subtitle);
        // For example, title "KO" with visible subtitle "Name" gives "KO / Name"; a hidden
        // subtitle leaves only the title.
        return title.getText() + (subtitle.getVisibility() == View.VISIBLE ? " / " + subtitle.getText() : "");
    }
}

/*
 * Opens the KO detail, presses show more and checks the news list against what the server reports
 * for KO, using StockDetailTest's helpers. Each news entry there is a pair of headline and link.
 * The test then taps the fifth headline and checks that the web screen loads that link and takes
 * the headline as its title.
 */
package jalsalin.com.stockmarketsimulator;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import jalsalin.com.stockmarketsimulator.fragment.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: "show more" lists every headline of the symbol; a headline opens its page. */
public class NewsTest extends AppTest {

    @Test
    public void showMoreListsEveryHeadlineAndOpensOne() throws Exception {
        MainActivity main = launch();
        // Server news is read before the screen opens, to compare with what the list shows.
        List<String[]> earlier = StockDetailTest.serverNews("KO");
        SearchTest.openDetail(main, "KO").getView().findViewById(R.id.btnShowMoreNews).performClick();
        idle();
        TextView title = main.findViewById(R.id.toolbar_center_title);
        assertEquals("Recent News", title.getText().toString());
        RecyclerView list = main.getTopFragment().getView().findViewById(R.id.recyclerView);
        List<String[]> news = StockDetailTest.waitForNews(list, earlier, "KO", earlier.size());

        // Child 4 is the fifth row; the entry at the same index in news gives the expected link
        // and title.
        list.getChildAt(4).performClick();
        idle();
        Fragment web = main.getTopFragment();
        assertTrue(web instanceof WebViewFragment);
        assertEquals(news.get(4)[1],
                shadowOf((WebView) web.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(news.get(4)[0], title.getText().toString());
    }
}

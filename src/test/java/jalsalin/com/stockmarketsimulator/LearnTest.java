/*
 * Opens the Learn tab and checks its list against the courses array read from the app's info.json
 * asset: the item count, each row's texts (name, users, price) and an image per row. Tapping the
 * second course must start a view intent for its store page and log one LEARN_CLICK Answers event
 * whose ATTR is the course's url field. The more-courses link must open the developer page and log
 * LEARN_BROWSE, making exactly two events in total.
 */
package jalsalin.com.stockmarketsimulator;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the Learn tab lists the courses of info.json and opens their store pages. */
public class LearnTest extends AppTest {

    @Test
    public void learnTabListsCoursesAndOpensStorePages() throws Exception {
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        // Cleared before the tab is touched, so event indexes 0 and 1 below are the ones this test
        // causes.
        Answers.getEvents().clear();
        viewWithText(root, "Learn").performClick();
        RecyclerView list = main.findViewById(R.id.recyclerView2);
        JSONArray courses;
        try (InputStream in = main.getAssets().open("info.json")) {
            // The "\\A" delimiter makes Scanner return the whole stream as a single token, so the
            // full file is parsed.
            courses = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("courses");
        }
        // Waits for the adapter to hold as many items as the file lists, then lays out so every
        // row has a view.
        waitUntil(() -> list.getAdapter().getItemCount() == courses.length());
        layout(list);
        for (int i = 0; i < courses.length(); i++) {
            JSONObject course = courses.getJSONObject(i);
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(java.util.Arrays.asList(course.getString("name"), course.getString("users"),
                    course.getString("price")), texts(row));
            // The card's first child is the course image; a null drawable means no image was set.
            assertNotNull(((ImageView) ((ViewGroup) row.findViewById(R.id.cardView)).getChildAt(0)).getDrawable());
        }

        list.getLayoutManager().findViewByPosition(1).performClick();
        String id = courses.getJSONObject(1).getString("url");
        // The url field must look like a package name, letters followed by dot-separated parts
        // such as a.b.c, before it is placed into the store address.
        assertTrue(id, id.matches("[a-z]\\w*(\\.\\w+)+"));
        assertStarted("https://play.google.com/store/apps/details?id=" + id);
        // Index 0 is the first event since the clear above.
        CustomEvent click = Answers.getEvents().get(0);
        assertEquals("LEARN_CLICK", click.getCustomType());
        assertEquals(id, click.getCustomAttributes().get("ATTR"));

        viewWithText(root, main.getString(R.string.more_courses)).performClick();
        assertStarted("https://play.google.com/store/apps/developer?id=Example+Studio");
        assertEquals("LEARN_BROWSE", Answers.getEvents().get(1).getCustomType());
        assertEquals(2, Answers.getEvents().size());
    }

    private static void assertStarted(String address) {
        // Reads and consumes the next intent started through the application.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(address), intent.getData());
    }
}

/*
 * Builds its centred views once in init, which every constructor calls, and afterwards changes
 * only their text and the subtitle's visibility. Screens choose the one-line or two-line form by
 * calling showTitle or showCenter.
 */
package jalsalin.com.stockmarketsimulator.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import jalsalin.com.stockmarketsimulator.R;

/**
 * The app bar's toolbar. Instead of the usual left-aligned title it shows, centred, either a
 * single title (showTitle) or a stock's symbol over its name (showCenter).
 */
public class CenteredToolbar extends Toolbar {

    /**
     * Both views sit in one vertical LinearLayout. While the subtitle is GONE it takes no space,
     * so the title alone is centred vertically.
     */
    private TextView titleView;
    private TextView subtitleView;

    public CenteredToolbar(Context context) {
        super(context);
        init();
    }

    public CenteredToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CenteredToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // An empty, non-null title: the support action bar then keeps it rather than putting the
        // activity label at the left.
        super.setTitle("");

        // The ids let the two lines be found with findViewById, and the AppCompat styles give them
        // the usual action bar title and subtitle text sizes.
        titleView = centeredText(R.id.toolbar_center_title, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        subtitleView = centeredText(R.id.toolbar_center_subtitle, R.style.TextAppearance_AppCompat_Widget_ActionBar_Subtitle);
        // Hidden until showCenter is called, so a toolbar that gets no call shows only an empty
        // centred title.
        subtitleView.setVisibility(GONE);

        LinearLayout center = new LinearLayout(getContext());
        center.setOrientation(LinearLayout.VERTICAL);
        center.setGravity(Gravity.CENTER);
        center.addView(titleView);
        center.addView(subtitleView);
        // Toolbar lays out a child with horizontal centre gravity in the middle of its width.
        addView(center, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private TextView centeredText(int id, int textAppearance) {
        TextView textView = new TextView(getContext());
        textView.setId(id);
        TextViewCompat.setTextAppearance(textView, textAppearance);
        textView.setGravity(Gravity.CENTER);
        // Limited to one line and cut with an ellipsis at the end, so a long name cannot make the
        // toolbar taller.
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Shows one centred title line.
     */
    public void showTitle(String title) {
        titleView.setText(title);
        subtitleView.setText(null);
        subtitleView.setVisibility(GONE);
    }

    /**
     * Shows the symbol centred, with the name on a smaller line below it.
     */
    public void showCenter(String symbol, String name) {
        // For example, showCenter("KO", name) shows KO on the larger line with the name below it;
        // a later showTitle hides the second line again.
        titleView.setText(symbol);
        subtitleView.setText(name);
        subtitleView.setVisibility(VISIBLE);
    }
}

/*
 * Static data binding adapters: one switches a view between visible and gone, and the other loads
 * an image from the app's assets into an ImageView.
 */
package jalsalin.com.stockmarketsimulator.binding;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

import jalsalin.com.stockmarketsimulator.config.StockApplication;

public class BindingAdapters {
    @BindingAdapter("visibleGone")
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"localImage"})
    public static void localImage(ImageView view, String url) {
        // The asset is opened by path and closed by try-with-resources. Any exception, such as a
        // missing asset, is swallowed, so the view keeps the drawable it already had.
        try (InputStream ims = StockApplication.getInstance().getAssets().open(url)) {
            Drawable d = Drawable.createFromStream(ims, null);
            view.setImageDrawable(d);
        } catch (Exception ex) {

        }
    }


}

/*
 * Binds WebViewFragment's web view and progress bar from a root view; findRequiredViewAsType
 * throws if either id is missing or has another type. unbind clears the target first, so a second
 * call throws IllegalStateException, and then it nulls both fields.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.loadingProgress = null;
  }
}

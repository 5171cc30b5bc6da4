/*
 * Connects TransactionFragment's view fields to the views in an inflated layout and clears them
 * again. The constructor looks up each id in the given root and casts it; findRequiredViewAsType
 * throws when a view is missing or has another type, and the quoted field name appears in the
 * message. unbind works only once: it drops the target reference first, so a second call throws
 * IllegalStateException, and then it nulls every view field so the fragment no longer holds
 * destroyed views.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.EditTextExtensible;

public class TransactionFragment_ViewBinding implements Unbinder {
  private TransactionFragment target;

  @UiThread
  public TransactionFragment_ViewBinding(TransactionFragment target, View source) {
    this.target = target;

    // Each id must exist in the layout that onCreateView inflates, and the types declared here
    // must match those views.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", EditTextExtensible.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvShareValue = Utils.findRequiredViewAsType(source, R.id.tvShareValue, "field 'tvShareValue'", EditTextExtensible.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", EditTextExtensible.class);
    target.btnPlaceOrder = Utils.findRequiredViewAsType(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder'", Button.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", ProgressBar.class);
    target.constraintLayout4 = Utils.findRequiredViewAsType(source, R.id.constraintLayout4, "field 'constraintLayout4'", ConstraintLayout.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShare = null;
    target.textView4 = null;
    target.tvShareValue = null;
    target.tvTotal = null;
    target.btnPlaceOrder = null;
    target.loadingProgress = null;
    target.constraintLayout4 = null;
    target.textView5 = null;
  }
}

/*
 * Order form for buying or selling one stock symbol. The user edits the share count and the price
 * per share, which starts from the arguments, while the form keeps a live total and pushes the
 * parsed values to TransactionViewModel. Both text watchers lead into onTextChange, which detaches
 * the watchers, reparses and reformats both fields, recomputes the total and reattaches them. The
 * view model's response stream enables or disables the place-order button, and its
 * transaction-result stream ends the order flow. text_before_change is state shared by both
 * watchers and written by whichever one fired last.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.EditTextExtensible;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;
import jalsalin.com.stockmarketsimulator.module.Injectable;
import jalsalin.com.stockmarketsimulator.utils.Utils;
import jalsalin.com.stockmarketsimulator.viewmodel.TransactionViewModel;

public class TransactionFragment extends BaseFragment implements Injectable, ITitle {
    private static final String NAME = "name";
    private static final String EXCHANGE_NAME = "exchange_name";
    private static final String IS_BUY = "is_buy";
    private static final String SYMBOL = "symbol";
    private static final String SHARE_VALUE = "share_value";
    @BindView(R.id.tvShare)
    EditTextExtensible tvShare;
    @BindView(R.id.textView4)
    TextView textView4;
    @BindView(R.id.tvShareValue)
    EditTextExtensible tvShareValue;
    @BindView(R.id.tvTotal)
    EditTextExtensible tvTotal;
    @BindView(R.id.btnPlaceOrder)
    Button btnPlaceOrder;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    @BindView(R.id.constraintLayout4)
    ConstraintLayout constraintLayout4;
    @BindView(R.id.textView5)
    TextView textView5;
    Unbinder unbinder;
    TransactionViewModel transactionViewModel;
    /**
     * Text of the edited field just before the latest change; onTextChange uses it to spot a field
     * that held only "0".
     */
    String text_before_change;
    boolean isBuy = false;

    String symbol = "";
    Double shareValue = 0D;
    String name = "";
    String exchangeName = "";
    @Inject
    NavigationController navigationController;
    /**
     * Each watcher records the old text before an edit and reruns the whole recalculation after
     * it.
     */
    TextWatcher textWatcherShare = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            text_before_change = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onTextChange(0);

        }
    };
    TextWatcher textWatcherShareValue = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            text_before_change = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            onTextChange(1);
        }
    };

    /**
     * Packs the order inputs into the arguments; putDouble unboxes shareValue, so passing null
     * throws NullPointerException.
     */
    public static TransactionFragment newInstance(boolean isBid, String symbol, Double shareValue, String name, String exchangeName) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_BUY, isBid);
        args.putString(SYMBOL, symbol);
        args.putDouble(SHARE_VALUE, shareValue);
        args.putString(NAME, name);
        args.putString(EXCHANGE_NAME, exchangeName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments must come from newInstance, because a missing IS_BUY key makes the cast
        // unbox null and throw.
        Bundle bundle = getArguments();
        this.isBuy = (boolean) bundle.get(IS_BUY);
        this.symbol = bundle.getString(SYMBOL);
        this.shareValue = bundle.getDouble(SHARE_VALUE);
        this.name = bundle.getString(NAME);
        this.exchangeName = bundle.getString(EXCHANGE_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        navigationController.managementToolbar(this);
        unbinder = ButterKnife.bind(this, view);
        navigationController.managementToolbar(this);
        // The view model must be fetched before onTextChange runs, because onTextChange calls
        // setParams on it.
        transactionViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel.class);
        showKeyBoard(tvShare);
        // The price is shown with a dollar prefix using Double's default text, so 12.5 becomes
        // "$12.5"; onTextChange strips the sign again before parsing.
        tvShareValue.setText("$" + shareValue);
        // Runs one recalculation before the watchers attach, so an empty share field becomes a
        // formatted 0 and the total reflects the starting price.
        onTextChange(0);
        // A watcher is attached only when the field reports none, so rebuilding the view does not
        // stack a second copy.
        if (tvShare.getmListeners() == null || tvShare.getmListeners().size() == 0)
            tvShare.addTextChangedListener(textWatcherShare);
        if (tvShareValue.getmListeners() == null || tvShareValue.getmListeners().size() == 0)
            tvShareValue.addTextChangedListener(textWatcherShareValue);
        // Both observers follow this view's lifecycle, so a recreated view does not add a second pair.
        transactionViewModel.getResponseLiveData().observe(getViewLifecycleOwner(), aBoolean -> btnPlaceOrder.setEnabled(aBoolean));
        // Any emission hides the progress bar. A placed order navigates back; a refused one keeps
        // the form as entered.
        transactionViewModel.getIsSuccessTransaction().observe(getViewLifecycleOwner(), aBoolean -> {
            loadingProgress.setVisibility(View.GONE);
            if (aBoolean) navigationController.backtoSimulateFragment();
        });
        tvShare.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvShareValue.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Returning false lets the editor also run its default handling of the Done action after
        // the keyboard is hidden.
        tvShare.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hiddenKeyboard(v);
                return false;
            }
        });
        tvShareValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hiddenKeyboard(v);
                return false;
            }
        });
        btnPlaceOrder.setOnClickListener(v -> {
            onPlaceOrder();
        });
        return view;
    }

    /**
     * Removing both watchers first stops the setText calls below from firing the watchers again
     * and recursing.
     */
    void onTextChange(int which) {
        tvShare.removeTextChangedListener(textWatcherShare);
        tvShareValue.removeTextChangedListener(textWatcherShareValue);

        String longString = tvShare.getText().toString();
        // When the field held just "0" and the user types a digit in front of it, the old 0 ends
        // up last; dropping the last character leaves only the new digit, so "70" becomes "7".
        // Text that still starts with 0 is left alone, because parsing drops the leading zero
        // anyway.
        if (!TextUtils.isEmpty(text_before_change) && text_before_change.equals("0")) {
            // charAt(0) throws on an emptied field; the exception is swallowed, and the empty text
            // then becomes "0".
            try {
                if (longString.charAt(0) != '0') {
                    longString = longString.substring(0, longString.length() - 1);
                }
            } catch (Exception e) {

            }
        }
        if (TextUtils.isEmpty(longString))
            longString = "0";
        // Separators are removed before parsing; text that still fails to parse, such as letters
        // or a number beyond the long range, leaves share at 0.
        longString = longString.replace(",", "");
        long share = 0;
        try {
            share = Long.parseLong(longString);
        } catch (Exception e) {

        }
        tvShare.setText(Utils.formatInteger(share));
        // setText moves the cursor, so it is placed back at the end of the reformatted text.
        tvShare.setSelection(Utils.formatInteger(share).length());
        String doubleString = tvShareValue.getText().toString();
        if (TextUtils.isEmpty(doubleString))
            doubleString = "0";
        // Commas and the dollar sign are stripped, so "$1,234.5" parses to 1234.5; text that
        // cannot be parsed leaves value at 0.
        doubleString = doubleString.replace(",", "");
        doubleString = doubleString.replace("$", "");
        double value = 0;
        try {

            value = Double.parseDouble(doubleString);

        } catch (Exception e) {

        }
        // For example, 12 shares at 3.5 give 42.0, which is shown as "$" followed by
        // Utils.format2Number's text.
        double total = share * value;
        tvTotal.setText("$" + Utils.format2Number(total));
        tvTotal.setSelection(("$" + Utils.format2Number(total)).length());
        // The view model receives the parsed numbers on every edit, matching what the fields show
        // after reformatting.
        transactionViewModel.setParams(isBuy, value, share, symbol);
        tvShare.addTextChangedListener(textWatcherShare);
        tvShareValue.addTextChangedListener(textWatcherShareValue);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders returns the instance already created in onCreateView for this
        // fragment, so this reassignment keeps the same view model.
        transactionViewModel = ViewModelProviders.of(this, viewModelFactory).get(TransactionViewModel.class);

    }

    /**
     * unbind nulls the bound view fields; a second call throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * After addTransaction the progress bar stays visible until the transaction-result observer
     * hides it.
     */
    public void onPlaceOrder() {
        // A field that fails to parse disables the button and places no order.
        loadingProgress.setVisibility(View.VISIBLE);
        Double share_value = 0D;
        Long share = 0L;
        try {
            share_value = Double.parseDouble(tvShareValue.getText().toString().replace(",", "").replace("$", ""));
        } catch (Exception ex) {
            btnPlaceOrder.setEnabled(false);
            loadingProgress.setVisibility(View.GONE);
            return;
        }
        try {
            share = Long.parseLong(tvShare.getText().toString().replace(",", ""));
        } catch (Exception ex) {
            btnPlaceOrder.setEnabled(false);
            loadingProgress.setVisibility(View.GONE);
            return;
        }
        transactionViewModel.addTransaction(isBuy, share_value, share, symbol, name, exchangeName);
    }

    /**
     * A buy for symbol XYZ yields "Buy XYZ", and any other order yields "Sell XYZ".
     */
    @Override
    public String getTitle() {
        return (isBuy) ? "Buy " + symbol : "Sell " + symbol;
    }
}

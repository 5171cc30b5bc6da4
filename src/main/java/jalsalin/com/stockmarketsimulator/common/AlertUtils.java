/*
 * Shows modal alert dialogs in the app's alert style and reports the pressed button to an
 * AlertListener as an integer index. No dialog closes on a touch outside it. Each button handler
 * dismisses the dialog and calls the listener only when a listener was given; with a null listener
 * the handler does nothing. The three methods differ only in their buttons: a rating prompt with
 * three, a confirm prompt with a custom button plus a fixed decline, and a notice with one button.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import jalsalin.com.stockmarketsimulator.R;

public class AlertUtils {
    /**
     * The singleton is created eagerly. The class holds no state, so one shared instance serves
     * every caller.
     */
    private static final AlertUtils ourInstance = new AlertUtils();

    public static AlertUtils getInstance() {
        return ourInstance;
    }

    /**
     * Receives the index that the dialog assigns to the pressed button. What each index means
     * depends on which method showed the dialog.
     */
    public interface AlertListener {
        public void onButtonClick(int position);
    }

    public void showAlertRateApp(Context context, final AlertListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppAlertDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle("Rate Me\n");
        alertDialog.setMessage("We hope you're loving our app. If you are, would you mind taking a quick moment to leave us a positive review?\n");

        // Indices are positive 0, neutral 1 and negative 2, not the order the buttons are declared
        // here. So "1-3*" reports 2 and "LATER" reports 1.
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, "4-5*",
                (dialog, which) -> {
                    if (listener != null) {
                        alertDialog.dismiss();
                        listener.onButtonClick(0);
                    }
                });

        alertDialog.setButton(Dialog.BUTTON_NEGATIVE, "1-3*",
                (dialog, which) -> {
                    if (listener != null) {
                        alertDialog.dismiss();
                        listener.onButtonClick(2);
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "LATER",
                (dialog, which) -> {
                    if (listener != null) {
                        alertDialog.dismiss();
                        listener.onButtonClick(1);
                    }
                });

        alertDialog.show();
    }

    /**
     * The positive button, with caller-given text, reports 0. The fixed "NO, THANKS" negative
     * button reports 1.
     */
    public void showAlertWith_OK_Text(Context context, String title, String message
            , String button, final AlertListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppAlertDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, button,
                (dialog, which) -> {
                    if (listener != null) {
                        alertDialog.dismiss();
                        listener.onButtonClick(0);
                    }
                });
        alertDialog.setButton(Dialog.BUTTON_NEGATIVE, "NO, THANKS",
                (dialog, which) -> {
                    if (listener != null) {
                        alertDialog.dismiss();
                        listener.onButtonClick(1);
                    }
                });

        alertDialog.show();
    }

    /**
     * There is only one positive button, which reports 0, so the listener never receives any other
     * index.
     */
    public void showAlertWith_OK_Text_Only(Context context, String title, String message
            , String button, final AlertListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppAlertDialog).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(Dialog.BUTTON_POSITIVE, button,
                (dialog, which) -> {
                    if (listener != null) {
                        alertDialog.dismiss();
                        listener.onButtonClick(0);
                    }
                });

        alertDialog.show();
    }

}

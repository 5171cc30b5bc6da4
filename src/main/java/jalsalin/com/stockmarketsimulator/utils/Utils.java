/*
 * Static helpers that turn portfolio and quote values into display strings, some of them as HTML
 * font markup colored green or red. Numbers are formatted with the US locale, so the separators
 * stay fixed whatever the device setting. Other helpers reformat dates, open a URL in a browser,
 * build an email intent and read a text asset through the application instance. Both the date
 * formatters and the helpers that use StockApplication are shared static state.
 */
package jalsalin.com.stockmarketsimulator.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jalsalin.com.stockmarketsimulator.common.DeviceUtils;
import jalsalin.com.stockmarketsimulator.config.StockApplication;
import jalsalin.com.stockmarketsimulator.entity.PortfolioTransaction;

public class Utils {
    public static final String color_red = "#e0352e";
    public static final String color_green = "#2ecc71";

    /**
     * Day-level output pattern for convertToDayOfWeek, which parses its input with fullDf.
     */
    private static final SimpleDateFormat smpDfDay = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US);
    private static final SimpleDateFormat fullDf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US);
    /**
     * Unlike the two private formatters, spf and spfDay use the default locale, so month names
     * follow the device language.
     */
    public static final SimpleDateFormat spf = new SimpleDateFormat("MMM dd, yyyy hh:mm a");
    public static final SimpleDateFormat spfDay = new SimpleDateFormat("MM/dd/yyyy hh:mm a");

    /**
     * A quantity of zero counts as a buy; only negative quantities are labeled SELL.
     */
    public static String getBuyOrSell(PortfolioTransaction tran) {
        if (tran.getQuantity() >= 0) {
            return "BUY  " + tran.getSymbol();
        } else {
            return "SELL  " + tran.getSymbol();
        }
    }

    /**
     * The price is colored by the sign of the quantity, not of the price: a quantity of -5 at 12.3
     * gives red "$12.30".
     */
    public static String getPriceBuyOrSell(PortfolioTransaction tran) {
        Double share_value = tran.getShare_value();
        String priceDisp = String.format(Locale.US, "%.2f", share_value);
        String color = tran.getQuantity() >= 0 ? color_green : color_red;
        return "<font color=\"" + color + "\">$" + priceDisp + "</font>";
    }

    /**
     * A change of exactly zero is shown red with no plus sign; for example, change 1.5 and percent
     * 2.3 give green "+1.50  (2.30%)".
     */
    public static String getColorChange(Double change, double changePercent) {
        String color = Double.compare(change, 0d) > 0 ? color_green : color_red;
        String string_change = (Double.compare(change, 0d) > 0 ? "+" : "") + format2Number(change);
        String string_change_percent = "(" + format2Number(changePercent) + "%)";
        return "<font color=\"" + color  + "\">" + string_change + "  " + string_change_percent + "</font>";
    }

    /**
     * The absolute value is taken so that sells read the same as buys: -1 gives "1 Share" and 0
     * gives "0 Shares".
     */
    public static String getQuantity(Long quantity) {
        quantity = Math.abs(quantity);
        if (quantity == 1) {
            return quantity + " Share";
        } else {
            return quantity + " Shares";
        }
    }

    public static String getPrice(Double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    /**
     * Fewer decimals are shown as the value grows; negative values always fall through to two
     * decimals, because both thresholds test only the positive side.
     */
    public static String format2Number(Double value) {
        if (value == null) {
            value = 0d;
        }
        // For example, 12345678.4 gives "12,345,678", 1234567.89 gives "1,234,567.9", and 999999
        // gives "999,999.00".
        if (value > 9999999d) {
            return String.format(Locale.US,"%,.0f", value);
        } else if (value > 999999d) {
            return String.format(Locale.US,"%,.1f", value);
        }
        return String.format(Locale.US,"%,.2f", value);
    }

    /**
     * Uses the same thresholds as format2Number with a "$" prefix, but it has no null check.
     */
    public static String formatUSD(Double value) {
         if (value > 9999999d) {
            return "$" + String.format(Locale.US,"%,.0f", value);
        } else if (value > 999999d) {
            return "$" + String.format(Locale.US,"%,.1f", value);
        }
        return "$" + String.format(Locale.US,"%,.2f", value);
    }

    public static String formatInteger(Long value) {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }

    public static String formatPercent(Double value) {
        return String.format(Locale.US, "%.2f", value) + "%";
    }

    /**
     * The input is in seconds, so it is multiplied by 1000 to get the milliseconds that Date
     * expects.
     */
    public static String formatDate(Long value) {
        Date date = new Date(value * 1000);
        return spf.format(date);
    }


    public static String formatTimeStockDetail(String text) {
        return text + " AGO";
    }


    public static String getTypeDisp(String type, String description) {
        return type + " - " + description;
    }

    public static String getNameDisp(String name, String symbol) {
        return name + " " + symbol;
    }

    public static String getHtmlDay(String day) {
        return "<font color=\"" + "#aaaaaa" + "\">" + day + "</font>";
    }

    /**
     * Reparses a full timestamp into its day-only form; any parse failure returns the empty
     * string.
     */
    public static String convertToDayOfWeek(String day) {
        String dateFormatL = "";
        try {
            Date dateFormat = fullDf.parse(day);
            dateFormatL = smpDfDay.format(dateFormat);

        } catch (Exception e) {

        }
        return dateFormatL;
    }

    public static void redirect(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The activity is started from the application context rather than an activity, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StockApplication.getInstance().startActivity(i);
    }


    /**
     * Builds, but does not start, a send intent whose body is the given message followed by the
     * device name and app version lines.
     */
    public static Intent emailIntent(String messageIssue) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        emailIntent.setType("vnd.android.cursor.item/email");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@app.example"});
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                messageIssue + "\n"
                        + "\n"
                        + "\n" + "Device: " + DeviceUtils.getInstance().getDeviceName()
                        + "\n" + "Version name: " + "1.6"
                        + "\n" + "Version code: " + 16
        );

        return emailIntent;
    }

    /**
     * Reads a whole asset file as UTF-8 text, returning null if it cannot be opened or read.
     */
    public static String loadJSON(String fileName) {
        String json = null;
        try {
            InputStream is = StockApplication.getInstance().getAssets().open(fileName);
            // The buffer is sized from available(), and the single read is expected to fill it.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
}

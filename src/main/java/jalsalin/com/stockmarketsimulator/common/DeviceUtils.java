/*
 * Lazily created singleton that builds a readable device name from the build's manufacturer and
 * model strings.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.os.Build;
import android.text.TextUtils;

public class DeviceUtils {

    private static DeviceUtils INSTANCE;

    public static synchronized DeviceUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceUtils();
        }
        return INSTANCE;
    }

    private DeviceUtils() {

    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive. For example, manufacturer "acme" with model "Acme
        // X1" does not match, so the result is "Acme Acme X1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases the first letter at the start and the first letter after each whitespace
     * character. A non-letter leaves the flag set, so "a 2b" becomes "A 2B". Null or empty input
     * is returned unchanged.
     */
    private String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        StringBuilder phrase = new StringBuilder();
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c));
                capitalizeNext = false;
                continue;
            }else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase.append(c);
        }

        return phrase.toString();
    }
}

/*
 * Null-safe equality: two nulls are equal, exactly one null is unequal, and otherwise
 * o1.equals(o2) decides.
 */
package jalsalin.com.stockmarketsimulator.utils;

public class Objects {
    public static boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        if (o2 == null){
            return false;
        }
        return o1.equals(o2);
    }
}

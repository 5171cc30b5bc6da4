/*
 * Gives each of a fixed set of property names its own int id, numbered consecutively from 0 in
 * alphabetical order after _all, so code can refer to a property by number instead of by its name
 * string.
 */
package jalsalin.com.stockmarketsimulator;

public class BR {
  /**
   * _all is 0, which no named id uses, so it can never be mistaken for any single property below.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int body = 2;

  public static final int icon = 3;

  public static final int isMoving = 4;

  public static final int isNoCoin = 5;

  public static final int listener = 6;

  public static final int news = 7;

  public static final int object = 8;

  public static final int portfolioStock = 9;

  public static final int price = 10;

  public static final int priceChange = 11;

  public static final int search = 12;

  public static final int status = 13;

  public static final int textSelected = 14;

  public static final int textTimeFrame = 15;

  public static final int title = 16;

  public static final int transaction = 17;

  public static final int users = 18;
}

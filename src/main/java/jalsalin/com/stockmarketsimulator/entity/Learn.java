/*
 * Holds one course's fields as text: icon path, name, user count, price and store id. All of them
 * are set by the constructor and only read afterwards.
 */
package jalsalin.com.stockmarketsimulator.entity;

/**
 * A course from the "info.json" asset. icon is an asset path ("folder/icon"), url the course
 * app's store id, which LearnFragment turns into its store page.
 */
public class Learn {
    private String icon;
    private String name;
    /**
     * users and price stay strings, so they are shown as stored and never parsed as numbers here.
     */
    private String users;
    private String price;
    private String url;

    public Learn(String icon, String name, String users, String price, String url) {
        this.icon = icon;
        this.name = name;
        this.users = users;
        this.price = price;
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUsers() {
        return users;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }
}

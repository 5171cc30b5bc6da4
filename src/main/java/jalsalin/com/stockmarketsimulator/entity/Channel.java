/*
 * Maps an RSS channel element to a list of items for the Simple XML converter to fill. Each item
 * has a title, link and pubDate. Callers read getItemList and then each item's getters; none of
 * the three fields is required, so any of them may be null.
 */
package jalsalin.com.stockmarketsimulator.entity;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The channel of an RSS 2.0 feed. Only its items are read; the converter is non-strict, so the
 * channel's other elements are skipped.
 */
@Root(name = "channel", strict = false)
public class Channel {
    /**
     * The item elements sit directly in the channel, hence inline. A channel with no item gives
     * null.
     */
    @ElementList(entry = "item", inline = true, required = false)
    List<Item> itemList;

    /**
     * Returns the field itself, so changes made to the list are seen through this channel.
     */
    public List<Item> getItemList() {
        return itemList;
    }

    @Root(name = "item", strict = false)
    public static class Item {
        @Element(name = "title", required = false)
        String title;

        @Element(name = "link", required = false)
        String link;

        /**
         * RFC 822 text such as "Wed, 13 Mar 2019 14:05:00 +0000".
         */
        @Element(name = "pubDate", required = false)
        String pubDate;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getPubDate() {
            return pubDate;
        }
    }
}

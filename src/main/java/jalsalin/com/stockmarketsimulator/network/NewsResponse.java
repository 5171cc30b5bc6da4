/*
 * SimpleXML maps the feed's root rss element here and its nested channel element to Channel; other
 * children are ignored because strict is false.
 */
package jalsalin.com.stockmarketsimulator.network;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import jalsalin.com.stockmarketsimulator.entity.Channel;

/**
 * The root element of an RSS 2.0 feed. Its version attribute is skipped by the non-strict
 * converter.
 */
@Root(name = "rss", strict = false)
public class NewsResponse {
    @Element(name = "channel")
    Channel channel;

    public Channel getChannel() {
        return channel;
    }
}

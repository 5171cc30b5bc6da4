/*
 * Lets a host read a display title from any fragment that implements this.
 */
package jalsalin.com.stockmarketsimulator.common;

/**
 * A fragment whose title the toolbar shows while it is on top.
 */
public interface ITitle {
    String getTitle();
}

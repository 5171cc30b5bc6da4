/*
 * Lists the three states that a Resource can be in.
 */
package jalsalin.com.stockmarketsimulator.entity;

/**
 * The stage of a load that a Resource reports.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}

package jalsalin.com.stockmarketsimulator.module;

/**
 * Marks a fragment that AppInjector injects when it is attached.
 */
public interface Injectable {
}

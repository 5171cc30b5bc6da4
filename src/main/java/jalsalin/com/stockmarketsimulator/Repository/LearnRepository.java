/*
 * Singleton that only keeps the shared StockExecutors; its constructor is the injection point, so
 * the injector builds it once with those executors.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import jalsalin.com.stockmarketsimulator.network.StockExecutors;

/**
 * Repository behind the Learn screen. The courses are read from assets by LearnViewModel, so it
 * only keeps the executors.
 */
@Singleton
public class LearnRepository {
    StockExecutors stockExecutors;

    @Inject
    public LearnRepository(StockExecutors stockExecutors) {
        this.stockExecutors = stockExecutors;
    }
}

/*
 * Declares the Room queries and writes for stored Search rows; Room builds the implementation from
 * these annotations.
 */
package jalsalin.com.stockmarketsimulator.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import jalsalin.com.stockmarketsimulator.entity.Search;

@Dao
public abstract class SearchDao {
    /**
     * The stored searches, most recently picked first; rows never picked (null timeStamp) come
     * last.
     */
    @Query("SELECT * FROM Search ORDER BY timeStamp DESC")
    public abstract List<Search> getHistory();

    /**
     * symbol is the key, so saving a symbol again replaces its row with the new timeStamp.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Search search);

    /**
     * Each element follows the same replace rule as the single insert, so two entries that share a
     * key leave only the later one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(List<Search> searches);
}

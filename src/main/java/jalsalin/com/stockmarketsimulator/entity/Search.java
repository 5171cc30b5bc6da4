/*
 * Serves as both the Room entity of the Search table and the Gson item type of the symbol search
 * reply, so a fetched symbol can be stored without conversion. symbol is the primary key and the
 * only field marked non-null. The other text fields come straight from the reply.
 */
package jalsalin.com.stockmarketsimulator.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A listed symbol as the symbol search returns it. The same row is the search history: saving a
 * symbol again replaces its row and its timeStamp (seconds since the epoch).
 */
@Entity
public class Search {
    /**
     * There is no autoGenerate: the key is the symbol text itself, so the table never holds two
     * rows for one symbol.
     */
    @PrimaryKey
    @NonNull
    private String symbol;

    private String name;

    private String exch;

    private String type;

    private String exchDisp;

    private String typeDisp;

    /**
     * null for symbols stored from the first search, set when the user picks the symbol.
     */
    private Long timeStamp;

    @NonNull
    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(@NonNull String symbol) {
        this.symbol = symbol;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExch() {
        return exch;
    }

    public void setExch(String exch) {
        this.exch = exch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExchDisp() {
        return exchDisp;
    }

    public void setExchDisp(String exchDisp) {
        this.exchDisp = exchDisp;
    }

    public String getTypeDisp() {
        return typeDisp;
    }

    public void setTypeDisp(String typeDisp) {
        this.typeDisp = typeDisp;
    }

    /**
     * Boxed, so it can be null; callers must check it before unboxing.
     */
    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }
}

/*
 * Room entity mapped to the Account table, with an auto-assigned id and two nullable Double
 * amounts accessed through plain getters and setters.
 */
package jalsalin.com.stockmarketsimulator.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Account {
    /**
     * A boxed Long lets a new object keep a null id, which SQLite fills with the next key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long accountID;

    private Double account_stock;

    private Double account_uninvested;

    public Long getAccountID() {
        return accountID;
    }

    public void setAccountID(Long accountID) {
        this.accountID = accountID;
    }

    public Double getAccount_uninvested() {
        return account_uninvested;
    }

    public void setAccount_uninvested(Double account_uninvested) {
        this.account_uninvested = account_uninvested;
    }

    public Double getAccount_stock() {
        return account_stock;
    }

    public void setAccount_stock(Double account_stock) {
        this.account_stock = account_stock;
    }
}

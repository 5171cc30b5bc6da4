/*
 * Runs buy and sell requests through two switchMap pipelines: setParams feeds a feasibility check
 * into responseLiveData, and addTransaction feeds a recording request into isSuccessTransaction.
 * Each call packs its arguments into a positional list whose order the matching lambda in the
 * constructor reads back, so the two must change together.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.TransactionRepository;

public class TransactionViewModel extends ViewModel {
    TransactionRepository transactionRepository;
    MutableLiveData<ArrayList<Object>> params = new MutableLiveData<>();
    MutableLiveData<ArrayList<Object>> params2 = new MutableLiveData<>();
    LiveData<Boolean> responseLiveData;
    LiveData<Boolean> isSuccessTransaction;

    @Inject
    public TransactionViewModel(TransactionRepository transactionRepository) {
        this.transactionRepository = transactionRepository;
        // Reads index 0 as isBuy, 1 as unitPrice, 2 as amount and 3 as symbol. The repository
        // takes amount before unitPrice, so swapping the reads here would pass values to the wrong
        // parameters.
        responseLiveData = Transformations.switchMap(params, listParam -> {
            boolean isBuy = (boolean) listParam.get(0);
            Double unitPrice = (Double) listParam.get(1);
            Long amount = (Long) listParam.get(2);
            String symbol = (String) listParam.get(3);
            return transactionRepository.checkPossible(isBuy, amount, unitPrice, symbol);
        });

        // Uses the same first four positions as the check, plus name at 4 and date at 5. Each new
        // list replaces the previous repository source, so only the latest request's result is
        // observed.
        isSuccessTransaction = Transformations.switchMap(params2, listParam -> {
            boolean isBuy = (boolean) listParam.get(0);
            Double unitPrice = (Double) listParam.get(1);
            Long amount = (Long) listParam.get(2);
            String symbol = (String) listParam.get(3);
            String name = (String) listParam.get(4);
            String date = (String) listParam.get(5);
            return transactionRepository.addTransaction(isBuy, amount, unitPrice, symbol, name, date);
        });
    }


    // check condition before processing transaction
    public LiveData<Boolean> getResponseLiveData() {
        return responseLiveData;
    }

    // get checking sell or buy result
    public LiveData<Boolean> getIsSuccessTransaction() {
        return isSuccessTransaction;
    }

    // set check condition before processing transaction params
    public void setParams(boolean isBuy, Double unitPrice, Long amount, String symbol) {
        ArrayList<Object> paramList = new ArrayList<>();
        paramList.add(isBuy);
        paramList.add(unitPrice);
        paramList.add(amount);
        paramList.add(symbol);
        // setValue must be called on the main thread. A null unitPrice or amount passes through
        // the casts and reaches the repository as null.
        params.setValue(paramList);
    }

    // set params for adding transaction
    public void addTransaction(boolean isBuy, Double unitPrice, Long amount, String symbol, String name, String date) {
        ArrayList<Object> paramList = new ArrayList<>();
        paramList.add(isBuy);
        paramList.add(unitPrice);
        paramList.add(amount);
        paramList.add(symbol);
        paramList.add(name);
        paramList.add(date);
        params2.setValue(paramList);
    }

}

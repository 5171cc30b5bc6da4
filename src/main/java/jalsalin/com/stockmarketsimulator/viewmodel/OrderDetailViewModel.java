/*
 * Exposes order details for one transaction id as LiveData. The id is set through
 * setTransactionID, and switchMap fetches the matching key-value list from the repository. The
 * result updates only while an observer is attached.
 */
package jalsalin.com.stockmarketsimulator.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.Repository.OrderDetailRepository;
import jalsalin.com.stockmarketsimulator.entity.KeyValue;

public class OrderDetailViewModel extends ViewModel {

    @Inject
    OrderDetailRepository orderDetailRepository;


    private LiveData<List<KeyValue>> listLiveData;

    private MutableLiveData<Long> transactionID = new MutableLiveData<>();

    @Inject
    public OrderDetailViewModel(OrderDetailRepository orderDetailRepository) {
        this.orderDetailRepository = orderDetailRepository;
        // The method reference is bound to the constructor parameter, so later reassignment of the
        // field does not change which repository serves lookups; each new id replaces the previous
        // source.
        listLiveData = Transformations.switchMap(transactionID, orderDetailRepository::getInfoByTranID);
    }

    public void setTransactionID(Long transactionID) {
        this.transactionID.setValue(transactionID);
    }

    public LiveData<List<KeyValue>> getListLiveData() {
        return listLiveData;
    }
}

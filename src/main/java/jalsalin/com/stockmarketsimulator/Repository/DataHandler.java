/*
 * Drives one result LiveData through a cache-then-network cycle. It emits loading, waits for the
 * first database value and asks shouldFetch, then either streams database values as success or
 * starts the call from createCall. While the call is pending, database values are re-emitted as
 * loading. A successful response is processed and saved on the disk executor, then a fresh
 * database query is attached on the main thread and its values are emitted as success. A failure
 * calls onFetchFailed and re-emits database values as error.
 */
package jalsalin.com.stockmarketsimulator.Repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import java.util.Objects;

import jalsalin.com.stockmarketsimulator.entity.Resource;
import jalsalin.com.stockmarketsimulator.network.ApiResponse;
import jalsalin.com.stockmarketsimulator.network.StockExecutors;

public abstract class DataHandler<ResultType, RequestType> {

    private final StockExecutors stockExecutors;

    /**
     * Public, and also exposed as mutable through asMutableLiveData, so other code can set values
     * alongside the sources added here.
     */
    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    @MainThread
    DataHandler(StockExecutors stockExecutors){
        this.stockExecutors = stockExecutors;
        // handle runs inside this constructor, so loadFromDb is called before any subclass
        // constructor body has run and must not need state set there.
        handle();
    }

    private void handle(){
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource,data -> {
            // The source is detached after its first value so that the fetch decision is made
            // once; each branch then re-adds it with its own mapping.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource,
                        newData -> setValue(Resource.success(newData)));
            }
        });
    }

    @MainThread
    private void setValue(Resource<ResultType> newValue) {
        // A value that Objects.equals finds equal to the current one is dropped, so repeated
        // identical emissions do not notify observers.
        if (!Objects.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // we re-attach dbSource as a new source,
        // it will dispatch its latest value quickly
        result.addSource(dbSource,
                newData -> setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            // Both sources are removed first, so the loading mapping stops before the outcome is
            // handled.
            result.removeSource(apiResponse);
            result.removeSource(dbSource);
            if (response != null && response.isSuccessful()) {
                stockExecutors.diskIO().execute(()->{
                    saveCallResult(processResponse(response));
                    stockExecutors.mainThread().execute(() ->
                            // we specially request a new live data,
                            // otherwise we will get immediately last cached value,
                            // which may not be updated with latest results received from network.
                            result.addSource(loadFromDb(),
                                    newData -> setValue(Resource.success(newData)))
                    );
                });
            } else {
                onFetchFailed();
                result.addSource(dbSource,
                        newData -> setValue(Resource.error(response == null ? "error" : response.errorMessage, newData)));
            }
        });
    }

    @WorkerThread
    protected RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    @MainThread
    protected abstract boolean shouldFetch(@Nullable ResultType data);

    @NonNull
    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    @WorkerThread
    protected abstract void saveCallResult(@NonNull RequestType item);

    protected void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    public MutableLiveData<Resource<ResultType>> asMutableLiveData() {
        return result;
    }

}

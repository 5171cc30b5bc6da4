/*
 * Links Retrofit to lifecycle-aware observation. LiveDataCallAdapterFactory creates one adapter
 * per service method, holding the body type, and Retrofit calls adapt once per invocation to get a
 * LiveData that runs the call once and reports the result as an ApiResponse.
 */
package jalsalin.com.stockmarketsimulator.network;

import android.arch.lifecycle.LiveData;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps a Call in a LiveData that enqueues it the first time the LiveData becomes active and
 * posts one ApiResponse; later activations do not call again.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<ApiResponse<R>> adapt(Call<R> call) {
        return new LiveData<ApiResponse<R>>() {
            // Each LiveData has its own flag, and compareAndSet lets only the first onActive
            // enqueue. A Retrofit Call can be run only once, so a second enqueue would throw.
            AtomicBoolean started = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (started.compareAndSet(false, true)) {
                    call.enqueue(new Callback<R>() {
                        @Override
                        public void onResponse(Call<R> call, Response<R> response) {
                            // postValue works from whatever thread the callback runs on, and
                            // observers receive the value on the main thread.
                            postValue(new ApiResponse<>(response));
                        }

                        @Override
                        public void onFailure(Call<R> call, Throwable throwable) {
                            postValue(new ApiResponse<R>(throwable));
                        }
                    });
                }
            }
        };
    }
}

/*
 * Provides reusable RxJava pieces for network calls. One transformer runs the upstream work on the
 * IO scheduler and delivers results on the Android main thread. Two flat-map functions unwrap a
 * response envelope: a non-200 code becomes an error, null data ends the stream with no item, and
 * anything else emits the data.
 */
package com.fenrilor.docbao24h.data.network.base;

import com.fenrilor.docbao24h.data.ServiceEndpoint;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchedulerUtils {

    /**
     * Meant for compose(); subscribeOn sets where the upstream work runs, and observeOn moves
     * every later callback to the main thread.
     */
    public static <T> ObservableTransformer<T, T> applyAsyncSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> Function<BaseResponse<T>, Observable<T>> convertDataFlatMap() {
        return response -> {
            // A code of 500 with message "m" builds an error with the values "500", "m", "m" and
            // ends the stream through onError; any other non-200 code takes the same path.
            if (ServiceEndpoint.SUCCESS_CODE != response.getCode()) {

                BaseErrorResponse error = new BaseErrorResponse();
                error.setError(response.getCode() + "", response.getMessage(), response.getMessage());
                return Observable.error(BaseException.toServerError(error));
            }
            // A successful response with null data completes with no item, so onNext never fires
            // and subscribers must handle completion on its own.
            if (response.getData() == null) {
                return Observable.empty();
            }
            return Observable.just(response.getData());
        };
    }

    /**
     * Follows the same rules as convertDataFlatMap for list envelopes; an empty but non-null list
     * is still emitted as one item.
     */
    public static <T> Function<BaseResponseList<T>, Observable<List<T>>> convertListDataFlatMap() {
        return response -> {
            if (ServiceEndpoint.SUCCESS_CODE != response.getCode()) {

                BaseErrorResponse error = new BaseErrorResponse();
                error.setError(response.getCode() + "", response.getMessage(), response.getMessage());
                return Observable.error(BaseException.toServerError(error));
            }
            if (response.getData() == null) {
                return Observable.empty();
            }
            return Observable.just(response.getData());

        };
    }
}

package com.baidu.jmyapp.mvvm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.ApiClient;
import com.baidu.jmyapp.network.JmyApiService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the repositories: gives the API services of the hosts and runs requests, handing their
 * outcome to a callback on the main thread.
 */
public class RequestManager {

    /**
     * Where the outcome of every request (response bean, business error or throwable) is also
     * posted; null when nobody listens.
     */
    private MutableLiveData resultLiveData;

    /** The shop host (gateway requests of the app). */
    public JmyApiService getCommonApi() {
        return ApiClient.getKaidianClient().getKaidianService();
    }

    /** The services host (course, case and search requests). */
    public JmyApiService getShopApi() {
        return ApiClient.getWutongClient().getWutongService();
    }

    /** The school host; its answers count as OK on status 200. */
    public JmyApiService getSchoolApi() {
        return ApiClient.getSchoolClient().getSchoolService();
    }

    /** The console host. */
    public JmyApiService getMainApi() {
        return ApiClient.getLarkClient().getLarkService();
    }

    public void setResultLiveData(MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    /**
     * Runs the request on the io scheduler and reports on the main thread: a response bean goes to
     * onSuccess, a business error (the converters hand it over as a BaseHairuoErrorBean) to
     * onBizError, a network or parse failure to onError; onComplete follows in every case.
     */
    @SuppressWarnings("unchecked")
    public <T> void fetchWithCallback(Observable<?> observable, final ApiCallbacks.ResponseCallback<T> callback) {
        // subscribeOn runs the call on the io scheduler, and observeOn delivers every callback and
        // every setValue on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        // The result is posted before the null check, so the live data sees every
                        // outcome even without a callback.
                        postResult(value);
                        if (callback == null) {
                            return;
                        }
                        // Business errors come through onNext, not onError, so this type check is
                        // what routes them to onBizError.
                        if (value instanceof BaseHairuoErrorBean) {
                            callback.onBizError((BaseHairuoErrorBean) value);
                        } else {
                            callback.onSuccess((T) value);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postResult(e);
                        if (callback == null) {
                            return;
                        }
                        callback.onError(e);
                        // RxJava calls either onError or onComplete, never both, so onComplete is
                        // called here to end the callback in every case.
                        callback.onComplete();
                    }

                    @Override
                    public void onComplete() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * Runs the request like fetchWithCallback and sets each response into the given live data,
     * which is returned for observing.
     */
    public <T> MutableLiveData<T> fetch(Observable<T> observable, final MutableLiveData<T> liveData) {
        // Errors only reach resultLiveData; the given liveData keeps its last value.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T value) {
                        postResult(value);
                        liveData.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postResult(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned at once, before any value has arrived.
        return liveData;
    }

    @SuppressWarnings("unchecked")
    private void postResult(Object result) {
        if (resultLiveData != null) {
            // setValue is allowed here only because every caller runs on the main thread after
            // observeOn.
            resultLiveData.setValue(result);
        }
    }
}

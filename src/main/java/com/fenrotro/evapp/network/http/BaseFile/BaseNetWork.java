package com.fenrotro.evapp.network.http.BaseFile;

import com.fenrotro.evapp.util.Util;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求基类: one Retrofit for the backend at Util.SERVER_URL, shared by every subclass.
 */
public class BaseNetWork {

    private static final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(Util.SERVER_URL)
            .client(new OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build();

    protected Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * The request runs on an io thread; the observer is called on the main thread.
     */
    protected <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}

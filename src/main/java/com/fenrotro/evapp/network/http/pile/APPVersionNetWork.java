/*
 * Fetches the app's version information: a Retrofit service built from the inherited getRetrofit()
 * sends a GET to app/appgetversion, and getVersionFromNet passes the resulting Observable and the
 * caller's observer to the inherited setSubscribe.
 */
package com.fenrotro.evapp.network.http.pile;

import com.fenrotro.evapp.bean.AppVersionBean;
import com.fenrotro.evapp.network.http.BaseFile.BaseNetWork;

import retrofit2.http.GET;

import rx.Observable;
import rx.Observer;

/**
 * APP版本相关网络请求
 */
public class APPVersionNetWork extends BaseNetWork{

    protected final NetService service = getRetrofit().create(NetService.class);

    public void getVersionFromNet(Observer<AppVersionBean> observer){
        setSubscribe(service.getVersionFromNet(),observer);
    }




    /**
     * 接口地址
     */
    private interface NetService {
        long CACHE_STALE_SEC = 86400L;
        /**
         * Resolves to "only-if-cached, max-stale=86400", where 86400 seconds is one day.
         */
        String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
        String CACHE_CONTROL_NETWORK = "max-age=0";

        /***********************************************************************************************/
        // 请求APP版本信息
        @GET("app/appgetversion")
        Observable<AppVersionBean> getVersionFromNet();

    }
}

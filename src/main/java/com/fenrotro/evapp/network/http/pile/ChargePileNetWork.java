/*
 * Requests charge-pile firmware data from the server. Each public method forwards the caller's
 * parameter map to a Retrofit call, where every entry becomes a form-encoded field of a POST. It
 * then subscribes the caller's observer through the inherited setSubscribe. The three calls fetch
 * version info, one bin file, or several bin files at once, and they share one service instance
 * that is created when the object is built.
 */
package com.fenrotro.evapp.network.http.pile;

import com.fenrotro.evapp.bean.BinFileDownLoadAllBean;
import com.fenrotro.evapp.bean.BinFileDownLoadBean;
import com.fenrotro.evapp.bean.ChargePileVersionBean;
import com.fenrotro.evapp.network.http.BaseFile.BaseNetWork;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;
import rx.Observer;

/**
 * 充电桩相关网络请求
 */
public class ChargePileNetWork extends BaseNetWork{

    /**
     * Created once per instance from the inherited getRetrofit(), and all three methods use it, so
     * their base address and client settings come from there.
     */
    protected final NetService service = getRetrofit().create(NetService.class);


    /**
     * The map's keys and values are sent unchanged as the form fields of pile/getversion.
     */
    public void getVersionFromNet(Map<String,Object> map, Observer<ChargePileVersionBean> observer){
        setSubscribe(service.getVersionFromNet(map),observer);
    }

    public void getBinFileFromNet(Map<String,Object> map, Observer<BinFileDownLoadBean> observer){
        setSubscribe(service.getBinFileFromNet(map),observer);
    }

    public void getBinFileAllFromNet(Map<String,Object> map, Observer<BinFileDownLoadAllBean> observer){
        setSubscribe(service.getBinFileAllFromNet(map),observer);
    }


    /**
     * 接口地址
     */
    private interface NetService {
        long CACHE_STALE_SEC = 86400L;
        /**
         * Same cache strings as the version service: the max-stale value resolves to 86400
         * seconds, which is one day.
         */
        String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
        String CACHE_CONTROL_NETWORK = "max-age=0";

        /***********************************************************************************************/
        // 请求充电桩更新版本信息
        @FormUrlEncoded
        @POST("pile/getversion")
        Observable<ChargePileVersionBean> getVersionFromNet(@FieldMap Map<String, Object> params);

        /***********************************************************************************************/
        // 请求充电桩下载并解密文件信息
        @FormUrlEncoded
        @POST("pile/downloadbin")
        Observable<BinFileDownLoadBean> getBinFileFromNet(@FieldMap Map<String, Object> params);

        /***********************************************************************************************/
        // 请求充电桩一次下载多个文件文件信息
        @FormUrlEncoded
        @POST("pile/downloadbinall")
        Observable<BinFileDownLoadAllBean> getBinFileAllFromNet(@FieldMap Map<String, Object> params);

    }


}

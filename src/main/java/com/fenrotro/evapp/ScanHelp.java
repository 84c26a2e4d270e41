/*
 * Launches the scan screen from a fragment or an activity and turns its reply into a callback.
 * start opens ScanActivity for a result with request code 1000, and the host must pass its own
 * onActivityResult on to this object. Only a RESULT_OK reply with code 1000 is handled. No data or
 * no extras reports CODE_FAIL with a message, a "result" string reports CODE_SUCCESS with the
 * text, and extras without that string report nothing. A callback must be set before a handled
 * reply arrives.
 */
package com.fenrotro.evapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class ScanHelp {
    private static final  String TAG= ">>>ZxingHelper";
    /**
     * Each constructor sets only one of these two hosts, and start checks the fragment first.
     */
    private Fragment fragment = null ;
    private Activity activity = null;
    private Callback callback;

    public ScanHelp(@NonNull Fragment fragment) {
        this.fragment = fragment;
    }

    public ScanHelp(@NonNull Activity activity){
        this.activity = activity;
    }

    public void start(){
        // Starting from the fragment delivers the reply to the fragment's onActivityResult rather
        // than to its activity's.
        if(fragment != null){    //如果fragment 不为null，返回数据到该fragment
            //创建一个意图对象，第一个参数表示上下文，第二个参数表示目的Activity 的类对象
            Intent intent= new Intent(fragment.getContext(), ScanActivity.class);
            //开启Activity 并携带返回标示requestCode
            fragment.startActivityForResult(intent,1000);
        }else if(activity != null){
            //创建一个意图对象，第一个参数表示上下文，第二个参数表示目的Activity 的类对象
            Intent intent = new Intent(activity, ScanActivity.class);
            //开启Activity 并携带返回标示requestCode
            activity.startActivityForResult(intent,1000);
        }else{//都为null，打印错误日志
            // Reached only when a constructor was given null despite the annotation.
            Log.e(TAG, "fragmentc and activity all null");
        }
    }

    //由于扫描是选择一个扫描的Activity获取结果，所以这个方法需要在上述的Activity中调用
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        //判断是否返回码是否符合和返回码是否是-1
        if(resultCode == Activity.RESULT_OK && requestCode == 1000){
            //判断返回数据是否为null
            if(data != null){
                //获取返回数据
                Bundle bundle = data.getExtras();
                //判断返回的包是否为null
                if(bundle ==null){
                    //给回调接口赋值，表示扫描信息的错误
                    callback.result(ScanHelp.Callback.CODE_FAIL,"扫码错误");
                }else {
                    //获取取扫描的值存放在String 中
                    String qrCode = bundle.getString("result");
                    //判断扫描的返回值是否为null
                    if (qrCode != null){
                        //给回调接口赋值
                        callback.result(ScanHelp.Callback.CODE_SUCCESS,qrCode);
                    }
                }
            }else{
                //给回调接口赋值，表示扫描错误
                callback.result(ScanHelp.Callback.CODE_FAIL,"扫码失败");
            }
        }
    }

    //回调接口的回调方法
    public interface Callback{
        /**
         * The first argument of result is one of these codes; the second is the scanned text on
         * success or an error message on failure.
         */
        int CODE_FAIL = 1 ;  //扫描错误的标志
        int CODE_SUCCESS = 2; //扫描成功的标志
        void result(int code,String result); //回调方法
    }

    //返回一个回调接口
    public ScanHelp.Callback getCallback(){
        return callback;
    }

    //设置回调接口
    public void setCallback(ScanHelp.Callback callback){
        // Replaces any earlier callback; the reply goes to whichever one is set when it arrives.
        this.callback=callback;
    }
}

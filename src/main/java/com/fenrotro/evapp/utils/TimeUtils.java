/*
 * Turns a target time in "yyyy-MM-dd HH:mm" form into a delay in seconds, and tells whether that
 * delay wraps to the next day. Both methods truncate now to the minute by formatting and reparsing
 * it.
 */
package com.fenrotro.evapp.utils;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static  Long getSec(String timer){
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date now = null;
        Long msec=null;
        try {
            String nowText = formatter.format(new Date());  //当前时间，精确到分钟
            now = formatter.parse(nowText);
            Date target = formatter.parse(timer);//设定的时间
            msec = target.getTime()-now.getTime();//ms秒
            // A target at or before now is moved a day on: 10 minutes ago gives (-600000 +
            // 86400000) / 1000 = 85800 s.
            if (msec > 0) {
                msec = msec / 1000;
            }else{
                msec = (msec + (24 * 60 * 60 * 1000)) / 1000;//明天
            }
            Log.d("定时",msec+"");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  msec;
    }
    public static  int isTomorrow(String timer){
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date now = null;
        Long msec=null;
        try {
            String nowText = formatter.format(new Date());
            now = formatter.parse(nowText);
            Date target = formatter.parse(timer);
            msec = target.getTime()-now.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // Returns 1 exactly when getSec would roll the target a day forward, that is when it is
        // not after the current minute.
        if (msec>0){
            return 0;
        }else{
            return 1;
        }
    }
}

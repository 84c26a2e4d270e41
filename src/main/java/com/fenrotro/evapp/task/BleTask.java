/*
 * Builds one command string from the task's name and the fields its constructor set, then sends it
 * to the charging pile on a background thread. Each constructor fills only the fields that some
 * names read, and the rest keep their defaults of "" or 0. doTask creates the UDP helper and then
 * starts the thread, so bleWrite always finds it set. Static state on APP decides at send time
 * whether anything is sent, and over which link.
 */
package com.fenrotro.evapp.task;

import android.util.Log;

import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;

public class BleTask extends BaseTask {

    String name = "";
    String beginTime = "";
    String endTime = "";
    int counts = 0;
    String oldPass = "";
    String values = "";
    int arg1 = 0;
    int arg2 = 0;
    int arg3 = 0;
    UDPUtils udpUtils;
    /**
     * Fields for the "dlb" command.
     */
    public BleTask(String name, int arg1, int arg2, int arg3) {
        super();
        this.name = name;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fields for "updatepass", which reads only oldPass here; counts is stored but that case does
     * not use it.
     */
    public BleTask(String name,int counts, String oldPass) {
        super();
        this.name = name;
        this.counts = counts;
        this.oldPass = oldPass;
    }

    /**
     * Fields for "heart", "livestatus", "xinghao", "livedata" and "liveshineng".
     */
    public BleTask(String name,int counts) {
        super();
        this.name = name;
        this.counts = counts;
    }

    /**
     * Fields for "timeCharge" and "tellwifi", both of which read beginTime and endTime.
     */
    public BleTask(String name,String beginTime, String endTime) {
        super();
        this.name = name;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    /**
     * Fields for "maxele" and "fazhi". Overloading picks this constructor over (String, int) by
     * the type of the second argument.
     */
    public BleTask(String name,String values) {
        super();
        this.name = name;
        this.values = values;
    }


    @Override
    public void doTask() {
        super.doTask();
        Log.i("BleTask","--doTask-"+this.name);
        // Must be set before the thread starts, because bleWrite uses it whenever APP.connect is
        // 1.
        udpUtils = new UDPUtils();
        new Thread(new Runnable() {
            @Override
            public void run() {
                bleWrite(name);
            }
        }).start();
        // Runs as soon as the thread starts rather than after the write, so the send can still be
        // in progress when this returns.
        unLockBlock();
    }

    private void bleWrite(String name) {

        String command = "";
        // A null name throws here. An unlisted name leaves command empty, and it is still passed
        // on to be sent.
        switch (name) {
            case "heart"://心跳包
                command = CCommandUtils.heartCommand(counts,CCommandUtils.chongdianzhuangpass);
                break;
            case "timeCharge"://时间充电
                command = CCommandUtils.setTimeingChargingCommand(beginTime,endTime);
                break;
            case "updatepass":
                command = CCommandUtils.updatePassCommand(CCommandUtils.chongdianzhuangNewPass,oldPass);
                break;
            case "livestatus":
                command = CCommandUtils.livestatusCommand(counts);
                break;


            case "switch":
                command = CCommandUtils.switchConnectModeCommand();
                break;
            case "iap":
                command = CCommandUtils.switchIAPModeCommand();
                break;


            case "xinghao":
                command = CCommandUtils.chongdianzhuangxinghaoCommand(counts);
                break;
            case "jiedi":
                command = CCommandUtils.jiediCheckCommand(APP.jiedi);
                break;
            case "livedata":
                command = CCommandUtils.livedataCommand(counts);

                break;
            case "liveshineng":
                command = CCommandUtils.liveshinengCommand(counts);
                break;
            case "charging":
                command = CCommandUtils.startAndStopChargingCommand(APP.chongdianzhuangChargingStatus3);
                break;



            case "rfid":
                command = CCommandUtils.rfidAndAppChargingCommand(APP.rfid,APP.apps);
                break;
            // Builds exactly the same command as "rfid".
            case "app":
                command = CCommandUtils.rfidAndAppChargingCommand(APP.rfid,APP.apps);
                break;
            case "tellwifi":
                command = CCommandUtils.setWiFiToChongDianZhuangCommand(beginTime,endTime);
                break;
            case "maxele":

                command = CCommandUtils.setMaxEleCommand(values);
                break;
            case "dlb":

                command = CCommandUtils.startAndStopDLBCommand(arg1,arg2,arg3);
                break;


            case "fazhi":
                command = CCommandUtils.guardOverTempCommand(values);
                break;

        }
        // The command is logged even when the checks below stop it from being sent.
        Log.d("蓝牙发送时间", System.currentTimeMillis() + " " + command);

        // While this flag is true, nothing is sent. A connect value of 1 sends over UDP to the
        // stored IP and port, and 3 goes through APP.write. Any other value sends nothing.
        if (!APP.chongdianzhuangIAPModeSuccess){
            if (APP.connect == 1){
                udpUtils.send(command,APP.chongdianzhuangIP,APP.chongdianzhuangPort);
            } else if (APP.connect == 3){
                APP.write(command);
            }
        }

    }




    @Override
    public void finishTask() {
        super.finishTask();
        Log.i("BleTask","--finishTask-"+this.name);
    }
}

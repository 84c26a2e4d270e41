/*
 * Runs the charger setup steps after the password screen. It blocks its caller with sleeps and
 * makes every view change through runOnUiThread. wifiBeginConnect first waits for APP.tcpHeart
 * while sending TCP heartbeats. Then it either requests a mode switch, or sends the Wi-Fi name and
 * password and broadcasts over UDP until APP.chongdianzhuangIP is known. connectWifi and
 * connectBle each start their own thread to send the new password read from a TextView, and they
 * share activity.connectFinish as a stop flag that they reset to false. This class resets
 * APP.tcpHeart, APP.switchMode and APP.tcpTellWifi and polls them, but never sets them true
 * itself.
 */
package com.fenrotro.evapp.adddevice.passsetting;

import com.fenrotro.evapp.util.Util;
import android.content.Intent;
import android.os.Message;
import android.widget.TextView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.adddevice.ConnectErrorActivity;
import com.fenrotro.evapp.adddevice.PassSettingActivity;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.WLoadingDialog;

/**
 * Drives charger setup over TCP, UDP or BLE for PassSettingActivity. Progress is written to
 * activity.progress and signalled with a what=1 message.
 */
public class PassSettingWiFiBleConnect {

    PassSettingActivity activity;
    /**
     * Heartbeat sequence number. wifiBeginConnect does not reset it, so it carries over between
     * calls on the same object.
     */
    int count=0;


    public PassSettingWiFiBleConnect(PassSettingActivity activity) {
        this.activity = activity;
    }

    public void wifiBeginConnect(WLoadingDialog loadingDialog, TextView tvPassSettingSuccessFail, String mode) {

        // The flag is cleared first, so only a reply that arrives after this point ends the wait.
        APP.tcpHeart =false;

        // Each pass updates the hint, sleeps 1 s, checks the flag, then sends a heartbeat numbered
        // by count. Starting from 0, heartbeats 0 to 19 go out, and the 21st pass, about 21 s in,
        // reports failure.
        while (true) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String s= activity.getResources().getString(R.string.Looking_for_charging_pile);
                    loadingDialog.setHintText(s);
                }
            });

            try {
                Thread.sleep(1000);//线程暂停1秒，单位毫秒
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(APP.tcpHeart) break;
            // After 20 unanswered heartbeats, the user sees connectfail and ConnectErrorActivity
            // opens, and the method returns with isFinish false.
            if(count==20){
                if(!APP.tcpHeart){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            String s= activity.getResources().getString(R.string.connectfail);
                            tvPassSettingSuccessFail.setText(s);
                            activity.startActivity(new Intent(activity, ConnectErrorActivity.class));
                            activity.dismissWaitDialog();
                        }
                    });
                    activity.isFinish=false;
                    return;
                }else{
                    break;
                }
            }
            activity.tcpUtils.tcpSendMsg(Util.HOTSPOT_IP, APP.chongdianzhuangPort,CCommandUtils.heartCommand(count,CCommandUtils.chongdianzhuangpass),CCommandUtils.chongdianzhuangpass);
            count++;

            // One what=1 message is sent per round. activity.progress is not changed during this
            // phase.
            Message message = new Message();
            message.what = 1;
            activity.myHandler.sendMessage(message);

        }


        // Only the exact string "switch" takes this branch. It ends after the switch attempt and
        // never sends Wi-Fi credentials.
        if(!HexStringUtils.isEmpty(mode)&&mode.equals("switch")){
            APP.switchMode =false;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String s= activity.getResources().getString(R.string.switch_from_wifi_to_ble);
                    loadingDialog.setHintText(s);
                }
            });


            activity.progress=30;
            // Up to three switch commands are sent, 1 s apart. The loop stops early once
            // APP.switchMode becomes true.
            for (int i = 0; i < 3 && !APP.switchMode; i++) {
                activity.tcpUtils.tcpSendMsg(Util.HOTSPOT_IP, APP.chongdianzhuangPort, CCommandUtils.switchConnectModeCommand(),CCommandUtils.chongdianzhuangpass);
                try {
                    Thread.sleep(1000);//线程暂停1秒，单位毫秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 1;
                activity.myHandler.sendMessage(message);
            }

            // Progress is set to 100 whatever the outcome. Only the result text depends on
            // APP.switchMode.
            activity.progress=100;
            Message message = new Message();
            message.what = 1;
            activity.myHandler.sendMessage(message);

            if (APP.switchMode) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String s= activity.getResources().getString(R.string.mode_switch_success);
                        tvPassSettingSuccessFail.setText(s);
                        activity.isFinish=false;
                    }
                });

            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String s= activity.getResources().getString(R.string.mode_switch_fail);
                        tvPassSettingSuccessFail.setText(s);
                        activity.isFinish=false;
                    }
                });
            }
            // This branch returns without calling dismissWaitDialog.
            return;
        }


        APP.tcpTellWifi=false;  //tcp 告诉充电桩wifi连接信息的标志
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String s= activity.getResources().getString(R.string.Pairing_the_charging_pile);
                loadingDialog.setHintText(s);
            }
        });


            activity.progress=30;
            // Up to 3 tries, 1 s apart. A failure closes the dialog and returns before the 3 s
            // pause.
            for (int i = 0; i < 3 && !APP.tcpTellWifi; i++) {
                activity.tcpUtils.tcpSendMsg(Util.HOTSPOT_IP, APP.chongdianzhuangPort, CCommandUtils.setWiFiToChongDianZhuangCommand(CCommandUtils.wifiname,CCommandUtils.wifipass),CCommandUtils.chongdianzhuangpass);
                try {
                    Thread.sleep(1000);//线程暂停1秒，单位毫秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 1;
                activity.myHandler.sendMessage(message);
            }

            if (!APP.tcpTellWifi) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String s= activity.getResources().getString(R.string.connectfail);
                        tvPassSettingSuccessFail.setText(s);
                        activity.startActivity(new Intent(activity, ConnectErrorActivity.class));
                        activity.dismissWaitDialog();
                    }
                });

                activity.isFinish=false;
                return;
            }

        // The UDP phase sends at most 30 broadcasts, numbered 0 to 29 and 1 s apart, so it lasts
        // up to about 30 s. It stops as soon as APP.chongdianzhuangIP is non-empty.
        activity.progress=70;
        for (int i = 0; i < 30; i++) {
                if (APP.chongdianzhuangIP == null || APP.chongdianzhuangIP.isEmpty()) {
                    activity.udpUtils.send(CCommandUtils.getIPCommand(i), Util.BROADCAST_IP, APP.chongdianzhuangPort);
                } else {
                    break;
                }
                try {
                    Thread.sleep(1000);//线程暂停1秒，单位毫秒
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Message message = new Message();
                message.what = 1;
                activity.myHandler.sendMessage(message);
            }



            // A known IP marks success, with progress 100 and isFinish true. Otherwise the user
            // sees connectfail, ConnectErrorActivity opens, and progress stays at 70.
            if(APP.chongdianzhuangIP!=null&&!APP.chongdianzhuangIP.isEmpty()){

                activity.progress=100;
                Message message = new Message();
                message.what = 1;
                activity.myHandler.sendMessage(message);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String s= activity.getResources().getString(R.string.connectsuccess);
                        tvPassSettingSuccessFail.setText(s);
                        APP.toast(activity.getResources().getString(R.string.WiFi_Connection_Successfully), 2000);
                        activity.isFinish=true;
                    }
                });
            }else{
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String s= activity.getResources().getString(R.string.connectfail);
                        tvPassSettingSuccessFail.setText(s);
                        activity.startActivity(new Intent(activity, ConnectErrorActivity.class));
                        activity.isFinish=false;
                    }
                });
            }
        // Both outcomes wait 3 s before dismissWaitDialog, so the result text is on screen for
        // that long first.
        try {
            Thread.sleep(3000);//线程暂停3秒，单位毫秒
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
            activity.dismissWaitDialog();





    }

    /**
     * Phase one broadcasts getIPCommand(i), with i starting at 1, every 2 s until an IP is known,
     * which sets APP.connect to 1, or until connectFinish is set. The password update is then sent
     * once to that IP. Phase two sends a heartbeat every 5 s and stops on connectFinish, or when i
     * equals 5. For example, if the IP is found after four broadcasts, i is 5 and only one
     * heartbeat is sent.
     */
    public void connectWifi(TextView tvPassSettingNew) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                int i = 1;
                while (true) {
                    if (APP.chongdianzhuangIP == null || APP.chongdianzhuangIP.isEmpty()) {

                        try {
                            Thread.sleep(2000);//线程暂停2秒，单位毫秒
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        activity.udpUtils.send(CCommandUtils.getIPCommand(i), Util.BROADCAST_IP, APP.chongdianzhuangPort);
                        i++;
                    }else{
                        APP.connect=1;
                        break;
                    }
                    if (activity.connectFinish) break;

                }

                // The new password is stored in CCommandUtils.chongdianzhuangNewPass before the
                // command is built, and the command is signed with the current password.
                CCommandUtils.chongdianzhuangNewPass =tvPassSettingNew.getText().toString();
                activity.udpUtils.send(CCommandUtils.updatePassCommand(CCommandUtils.chongdianzhuangNewPass,CCommandUtils.chongdianzhuangpass),APP.chongdianzhuangIP, APP.chongdianzhuangPort);

                int j = 1;
                while(true){
                    try {
                        Thread.sleep(5000);//线程暂停5秒，单位毫秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.udpUtils.send(CCommandUtils.heartCommand(j,CCommandUtils.chongdianzhuangpass),APP.chongdianzhuangIP, APP.chongdianzhuangPort);
                    if(i==5||activity.connectFinish)
                        break;
                    j++;
                }
                // connectFinish is cleared so that a later call's loops are not stopped straight
                // away.
                activity.connectFinish=false;

            }
        }).start();
    }

    public void connectBle(TextView tvPassSettingNew) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CCommandUtils.chongdianzhuangNewPass =tvPassSettingNew.getText().toString();
                // The update goes through the BLE task queue with HIGH priority, duration 800 and
                // sequence 1, using the current password.
                new BleTask("updatepass",1,CCommandUtils.chongdianzhuangpass).
                        setDuration(800).
                        setPriority(TaskPriority.HIGH).
                        enqueue();
                activity.connectFinish=false;
            }
        }).start();
        // isFinish is set on the calling thread just after the thread starts, before the BLE task
        // has been queued or answered.
        activity.isFinish=true;

    }
}

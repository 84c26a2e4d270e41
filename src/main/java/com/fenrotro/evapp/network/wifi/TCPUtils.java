/*
 * Talks to a charge pile over a raw TCP socket and acts on its replies. connect() opens the socket
 * and starts RecvThread. RecvThread reads frames in a loop and, for the "pile" type, passes each
 * frame to IAPCommandResultUtils and writes back the bytes it returns. tcpSendMsg() sends a text
 * command on a new thread, reads one reply and parses it in commandResult(). commandResult()
 * updates the stored password, sets up Wi-Fi, switches mode flags in APP or shows an error toast.
 * The NoRece variants only write, and close() releases the streams and the socket.
 */
package com.fenrotro.evapp.network.wifi;

import com.fenrotro.evapp.util.Util;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.utils.command.IAPCommandResultUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class TCPUtils {
    /**
     * Shared by connect(), every sender and close(); tcpSendMsg opens a new socket only while this
     * is still null, so a socket from connect() is reused.
     */
    private Socket client = null;
    public boolean hertfinish = false;
    public Thread threadHeart;
    /* 用于写入和读取消息 */
    private OutputStream outStr = null;
    /**
     * Set only in connect(); RecvThread keeps reading while this is non-null, and close() closes
     * the stream but leaves the field set.
     */
    private InputStream inStr = null;
    private long millis = 0;
    private String pass = "";
    public boolean isExit = false; // 线程退出标志
    public boolean isHeart =false;  // 连接状态标志
    /**
     * Set in connect(); RecvThread handles frames only for "pile", ignores "net", and does nothing
     * for any other value.
     */
    public String connnectType = "";

    /**
     * Views received in connect() and passed unchanged to IAPCommandResultUtils.Result for each
     * received frame.
     */
    private TextView tvIapContent;
    private ProgressBar pbUpgradeNoInputDown;



    /**
     * TCP 中止连接
     */
    public void close() {
        // All three closes share one try, so an IOException from an earlier close skips the later
        // ones; a RecvThread blocked in read ends through its own IOException once the socket
        // closes.
        try {
            if (outStr != null) {
                outStr.close();
            }
            if (inStr != null) {
                inStr.close();
            }
            if (client != null) {
                client.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * @param ip 服务器IP
     * @param port 服务器端口号
     * @throws UnknownHostException
     * @throws IOException
     */
    public void connect( String ip, int port,String type,TextView tvIapContent,ProgressBar pbUpgradeNoInputDown)
            throws UnknownHostException, IOException {
        // 客户端请求与服务器建立TCP连接
        client = new Socket(ip, port);
        // Stored before the receive thread starts, so the first frame is dispatched by the right
        // type and goes to the right views.
        this.connnectType = type;
        this.tvIapContent = tvIapContent;
        this.pbUpgradeNoInputDown = pbUpgradeNoInputDown;
        // The streams must be assigned before RecvThread starts, because its loop exits at once
        // while inStr is still null.
        outStr = client.getOutputStream();
        inStr = client.getInputStream();
        // 开启接收数据的线程
        new Thread(new RecvThread()).start();
        System.out.println("========链接开始！========");
    }


    public void tcpSendMsg(String ip, int port, String msg, String newpass) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reuses the socket from connect() if there is one; that socket's input is
                    // also read by RecvThread, so a reply may be taken by either reader.
                    if (client == null) {
                        client = new Socket(ip, port);
                    }
                    OutputStream out = client.getOutputStream();//输出流往服务器
                    out.write(msg.getBytes());
                    InputStream in = client.getInputStream();//接受服务器输入流
                    byte[] bytes = new byte[1024];

                    // A single read of up to 1024 bytes: only what arrives in this read is parsed,
                    // and -1 (stream ended) skips parsing.
                    int index = in.read(bytes);
                    if (index > -1) {
                        String result = new String(bytes, 0, index);
                        commandResult(result, newpass);
                        // Any reply resets this to APP.MaxOnLineSenconds, the same reset
                        // RecvThread makes for every frame.
                        APP.chongdianzhuangChargingLiXian = APP.MaxOnLineSenconds;

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Writes raw bytes without reading a reply and does nothing if no socket exists; each call
     * runs on its own thread, so the order of concurrent writes is not fixed.
     */
    public void tcpSendMsgNoRece(byte[] msg) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (client != null) {
                            OutputStream out = client.getOutputStream();//输出流往服务器
                            out.write(msg);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

    }


    public void tcpSendMsgNoRece(String msg) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (client != null) {
                        OutputStream out = client.getOutputStream();//输出流往服务器
                        out.write(msg.getBytes());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }




    /**
     * 充电桩所有tcp返回
     * @param result 充电桩返回的数据
     * @param chongdianzhuangNewPass 充电桩新密码
     */
    private void commandResult(String result, String chongdianzhuangNewPass) {
        SQLiteDatabase db;

        // Null or empty replies are ignored.
        if (result == null || result.isEmpty()) {
            return;
        }

        // Requires at least 13 characters so that substring(10, 12) below stays in range; for
        // example, a reply whose characters 10–11 are "02" selects the password case.
        if (result.length() <13) {
            return;
        }

        String commandType = result.substring(10, 12);
        Log.d("充电桩tcp返回命令类型", commandType);
        Log.d("充电桩tcp返回命令", result.trim());
        // A new helper for beny.db, schema version 6, is created for every reply, although only
        // cases 02 and 0b open the database.
        MySQLiteOpenHelper mySQLiteOpenHelper = new MySQLiteOpenHelper(APP.activity, "beny.db", null, 6);

        switch (commandType) {
            case "01": //01心跳
                APP.tcpHeart = true;
                break;

            case "02": //02 修改密码
                Log.d("充电桩修改密码返回命令", result);
                // The status code sits at characters 12–13, so 14 characters are needed here.
                if (result.length() < 14) {
                    return;
                }
                String pass02 = result.substring(12, 14);
                Log.d("充电桩修改密码是否成功", pass02);
                // Status "01" means success. The new password is written to the account row named
                // APP.chongdianzhuangName and kept in CCommandUtils. Then the Wi-Fi credentials
                // command is sent using that password, so Wi-Fi setup follows the password change.
                if (pass02.equals("01")) {
                    db = mySQLiteOpenHelper.getWritableDatabase();
                    db.execSQL("update account\n" +
                            "SET pass = ?\n" +
                            "WHERE account = ?;", new Object[]{chongdianzhuangNewPass, APP.chongdianzhuangName});
                    db.close();
                    CCommandUtils.chongdianzhuangNewPass = chongdianzhuangNewPass;
                    tcpSendMsg(Util.HOTSPOT_IP, APP.chongdianzhuangPort, CCommandUtils.setWiFiToChongDianZhuangCommand(CCommandUtils.wifiname,CCommandUtils.wifipass), chongdianzhuangNewPass);
                }
                break;
            case "0b": //0b IAP升级设置命令
                // Unlike case 02, no status is checked: the password is saved on any 0b reply and
                // stored in chongdianzhuangpass instead of chongdianzhuangNewPass.
                db = mySQLiteOpenHelper.getWritableDatabase();
                db.execSQL("update account\n" +
                        "SET pass = ?\n" +
                        "WHERE account = ?;", new Object[]{chongdianzhuangNewPass, APP.chongdianzhuangName});
                db.close();
                CCommandUtils.chongdianzhuangpass = chongdianzhuangNewPass;
                break;
            case "05": //05 wifi连接
                Log.d("充电桩设置wifi返回命令",result);
               String resultWifi  =  result.substring(12, 14);

                if (resultWifi.equals("0")){
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                        }
                    });
                }

                // Whatever the status, the Wi-Fi network from CCommandUtils.wifiname and wifipass
                // is added and APP.tcpTellWifi is set.
                WifiControlUtils w = new WifiControlUtils(APP.activity);
                w.addNetWork(CCommandUtils.wifiname, CCommandUtils.wifipass, 2);
                APP.tcpTellWifi = true;

                break;
            case "72": //72 切换网络模式
                if (result.length() < 14) {
                    return;
                }
              String resultSwitch  =  result.substring(12, 14);
                Log.d("切换网络是否成功", resultSwitch);
                // Only status "01" shows the success toast and sets APP.connect to 1 and
                // APP.switchMode; any other status changes nothing.
                if (resultSwitch.equals("01")) {
                    // The text is read here, on the worker thread from tcpSendMsg, and the toast
                    // is then posted through runOnUiThread.
                    final String switchModeSuccess = APP.activity.getResources().getString(R.string.mode_switch_success);
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override public void run() {
                            APP.toast(switchModeSuccess, 3000);
                        }
                    });
                    APP.connect = 1;
                    APP.switchMode = true;
                }
                break;
            case "00": //00 错误应答
                // Error codes at characters 12–13: 00 frame header, 01 data length, 02 checksum,
                // 03 password, 04 invalid command; any other code shows nothing.
                switch(result.substring(12, 14))
                {
                    case "00":
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                APP.toast("帧头识别错误", 3000);
                            }
                        });
                        break;
                    case "01":
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                APP.toast("数据长度错误", 3000);
                            }
                        });
                        break;
                    case "02":
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                APP.toast("校验错误", 3000);
                            }
                        });
                        break;
                    case "03":
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override public void run() {
                                APP.toast("密码错误", 3000);
                            }
                        });
                        break;
                    case "04":
                        APP.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                APP.toast("无效操作命令", 3000);
                            }
                        });
                        break;
                }
            break;
        }
    }


    /**
     * Receive loop started by connect(); it runs until end of stream (read returns -1) or an
     * IOException, such as the one raised after close().
     */
    private class RecvThread implements Runnable {

        @Override
        public void run() {
            try {
                System.out.println("==============开始接收数据===============");
                while (inStr != null) {
                    byte[] buffer = new byte[1024];
                    int count = inStr.read(buffer);
                    if (count > -1) {
                        // The whole 1024-byte buffer is converted, including the unfilled part
                        // after count; the handler receives both this hex string and the raw
                        // buffer.
                        String result = HexStringUtils.bytesToHexString(buffer);
                        switch (connnectType) {
                            case "pile": //充电桩
                                    IAPCommandResultUtils iapCommandResultUtils = new IAPCommandResultUtils();
                                    // Each received frame gets an answer: the bytes returned by
                                    // Result are written back without waiting for a reply.
                                    byte[] iapResult = iapCommandResultUtils.Result(result, buffer,tvIapContent,pbUpgradeNoInputDown);
                                    tcpSendMsgNoRece(iapResult);

                                break;
                            case "net":
                                break;
                        }

                        // Every frame, whatever the connection type, resets this value to
                        // APP.MaxOnLineSenconds.
                        APP.chongdianzhuangChargingLiXian = APP.MaxOnLineSenconds;
                    } else {
                        break;
                    }

                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


}

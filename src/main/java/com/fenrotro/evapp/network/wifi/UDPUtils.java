/*
 * Exchanges hex-text frames with a charging pile over UDP and turns each reply into shared
 * application state, database rows, broadcasts and toasts. sendMessage starts a worker thread that
 * calls send, which sends one datagram on the lazily created socket dskt, waits up to 800 ms for
 * one reply, and hands the decoded text to receCommand; the same thread then runs recv, which
 * listens on port 3333 and only prints what arrives. receCommand checks the header and the
 * trailing checksum, picks a branch from the type code at characters 10-12, and writes results
 * into static fields on APP and CCommandUtils that other screens read. Most branches post their
 * toasts through APP.activity.runOnUiThread because receCommand runs on the worker thread.
 */
package com.fenrotro.evapp.network.wifi;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.frame.ShiNengFrame;
import com.fenrotro.evapp.frame.ShiNengSuccessFrame;
import com.fenrotro.evapp.main.LiveDataActivity;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Holds one reusable sending socket per instance, while the counter and the parsed pile state are
 * static and shared by all instances.
 */
public class UDPUtils {

    /**
     * Sends data and waits for a single reply. The reply is parsed with receCommand on the calling
     * thread, so this blocks for up to the 800 ms receive timeout plus parsing time.
     */
    public void send(String data,
                     String ip, int port) {
        Log.d("zzz111", ip + " " + port);
        try {
            // The socket is created once, bound to an ephemeral local port, and reused by later
            // calls on this instance, including calls from threads started by sendMessage.
            if (dskt == null) {
                dskt = new DatagramSocket();
            }
            // The timeout is set again on every call, so receive below gives up after 800 ms with
            // a SocketTimeoutException that lands in the catch block and skips receCommand.
            dskt.setSoTimeout(800);
            Log.d("充电桩返回命令发送", data);

            // The frame is sent as the bytes of its hex text in the platform default charset, not
            // as binary bytes, so "55aa" goes out as four characters.
            byte[] from = data.getBytes();
            InetAddress to = InetAddress.getByName(ip);
            DatagramPacket dp = new DatagramPacket(from, from.length, to, port);
            dskt.send(dp);

            // A reply longer than 1024 bytes does not fit; DatagramSocket drops the excess, so the
            // tail, including the checksum characters, would be lost and receCommand would reject
            // the frame.
            byte[] getbyte = new byte[1024];
            DatagramPacket dpget = new DatagramPacket(getbyte, getbyte.length);
            dskt.receive(dpget);

            // Only the bytes actually received are decoded; the rest of the 1024-byte buffer is
            // left out of the string.
            int le = dpget.getLength();
            String mes = new String(getbyte,  //从哪里取得数据
                    0, //取字符串的起始位置
                    le); //去的长度
            Log.d("充电桩返回命令", mes);

            // Any exception thrown while parsing (a bad hex pair or a frame shorter than a branch
            // reads) propagates to the catch block here, and the remaining branch steps are
            // skipped.
            receCommand(mes);


        } catch (Exception e) {
        }
        // Runs whether the send succeeded, timed out or failed, because it sits after the catch
        // block.
        System.out.println("数据发送成功");
    }

    /**
     * Binds a new socket to port 3333 and blocks forever printing each datagram, so it only
     * returns when an exception occurs. If the port is already bound, the constructor throws and
     * the loop never starts.
     */
    public void recv() {
        try {
            DatagramSocket dskt = new DatagramSocket(3333);
            while (true) {
                byte[] getbyte = new byte[1024];
                DatagramPacket dp = new DatagramPacket(getbyte, getbyte.length);
                dskt.receive(dp);
                // Unlike send, this decodes the whole 1024-byte buffer and relies on trim to drop
                // the trailing zero bytes, which decode to NUL characters below U+0020. Received
                // text is only printed and never reaches receCommand.
                String say = new String(dp.getData()).trim();
                System.out.println("say" + say);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shared sequence value passed to each BleTask; it is incremented after every 04 frame and
     * every 70 frame, whether or not a task was enqueued.
     */
    static int counts;
    /**
     * Returns at once. The send and the receive loop run on a new thread per call, and since recv
     * never returns on success, each thread that binds port 3333 keeps running.
     */
    public void sendMessage(
            final String data,
            final String ip, final int port) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // send must finish (reply parsed or timed out) before recv starts listening, so a
                // datagram arriving on port 3333 before that is not read by this thread.
                send(data, ip, port);
                // A later call on any instance finds port 3333 already held by an earlier thread,
                // so its recv throws on binding and that thread ends.
                recv();
            }
        }).start();
    }

    /**
     * Created lazily in send and reused for every later send on this instance; nothing shown
     * closes it.
     */
    public DatagramSocket dskt;

    public static void close() {


    }

    public String commands;

    /**
     * Validates one reply frame and applies it. Frames are hex text: characters 0-4 are the
     * header, 10-12 the type code, the payload starts at 12 with two characters per byte, and the
     * last two characters are the checksum. Every frame that passes the checks and is not cut
     * short refreshes the online counter at the end.
     */
    public void receCommand(String text) {
        String laiziqita;
        String laiziAPP;
        String model;
        String version;
        String banbenHardware;
        String banbenMinor;

        // Null or empty text is ignored without touching any state, including the online counter
        // at the end.
        if (text == null || text.isEmpty())
            return;

        // Thirteen characters is the minimum accepted here: enough for the header, the type code
        // at 10-12 and a checksum. Most branches read further positions with no further length
        // check.
        if (text.length() < 13) {
            return;
        }

        // Header check: the first four characters must match exactly, so an uppercase "55AA" is
        // rejected as well.
        String headers = text.substring(0, 4);
        if (!headers.equals("55aa")) {
            Log.d("充电桩返回命令", "帧头不合法");
            return;
        }

        // The last two hex characters carry the checksum sent by the pile.
        String end = text.substring(text.length() - 2, text.length());

        // The checksum covers everything before those last two characters, header included.
        String jiaoyan = text.substring(0, text.length() - 2);
        String end_jiaoyan = CCommandUtils.makeChecksum(jiaoyan);
        // Only the low two characters of the computed value are compared. For example, a computed
        // "1a3" becomes "a3" before the comparison.
        if (end_jiaoyan.length() > 2) {
            end_jiaoyan = end_jiaoyan.substring(end_jiaoyan.length() - 2, end_jiaoyan.length());
        }
        // The comparison is case sensitive, so a pile sending "A3" fails against a computed "a3".
        if (!end_jiaoyan.equals(end)) {
            Log.d("充电桩返回命令", "校验不合法" + end + " " + end_jiaoyan);
            return;
        }

        // The type code is compared as lowercase text in the switch below, for example "6d" but
        // not "6D".
        String leixing = text.substring(10, 12);

        SQLiteDatabase db;
        Log.d("充电桩返回命令类型", leixing + " " + text);

        // Unknown type codes fall to the empty default and still refresh the online counter after
        // the switch.
        switch (leixing) {
            case "01": {
                // Only the first 01 frame after isFirst has been set sets isPassTrue, because the
                // flag is cleared right here.
                if (APP.isFirst) {
                    APP.isPassTrue = "1";
                    APP.isFirst = false;

                }
                APP.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
            }
            // Type 00 carries a result byte at characters 12-14; only "03" produces the
            // wrong-password toast, and every other value is ignored.
            case "00":
                String chenggong = text.substring(12, 14);
                if (chenggong.equals("03")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.wrong_password),3000);

                        }
                    });
                }
                break;
            // Reply to a password change. The result byte is at characters 12-14, so this branch
            // repeats the length check to make sure that byte exists.
            case "02": {
                Log.d("充电桩修改密码返回命令", text);
                if (text.length() < 14) {
                    return;
                }
                String chenggongs = text.substring(12, 14);
                Log.d("充电桩修改密码是否成功", chenggongs);
                // On "01" the new password is stored in the database row for the current pile name
                // before the in-memory password is replaced, so both hold the same value
                // afterwards.
                if (chenggongs.equals("01")) {
                    // A helper is opened for this single update and closed right after, so no
                    // connection is held between frames.
                    db = new MySQLiteOpenHelper(APP.activity, "beny.db", null, 6).getWritableDatabase();
                    db.execSQL("update account\n" +
                            "SET pass = ?\n" +
                            "WHERE account = ?;",
                            new Object[]{CCommandUtils.chongdianzhuangNewPass, APP.chongdianzhuangName});
                    db.close();

                    CCommandUtils.chongdianzhuangpass = CCommandUtils.chongdianzhuangNewPass;

                    // On success the current activity is always finished; LiveDataActivity is
                    // started first only when the screen registered itself with activityType
                    // "passSetting".
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.Password_changed_successfully),3000);
                            if (!HexStringUtils.isEmpty(APP.activityType) && APP.activityType.equals("passSetting")) {
                                APP.activity.startActivity(new Intent(APP.activity, LiveDataActivity.class));
                            }
                            APP.activity.finish();
                        }
                    });
                } else {
                    // Any result byte other than "01" is reported as a wrong password, and both
                    // the stored and in-memory passwords stay unchanged.
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.wrong_password),3000);

                        }
                    });
                }
                // Resetting this counter to zero marks the pending command as answered, whatever
                // the result.
                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }
            // Reports the pile's IPv4 address as four bytes at characters 20-28, after skipping
            // the bytes at 12-20.
            case "03": {

                String iP_1 = text.substring(20, 22);
                String iP_2 = text.substring(22, 24);
                String iP_3 = text.substring(24, 26);
                String iP_4 = text.substring(26, 28);

                iP_1 = "" + Integer.parseInt(iP_1, 16);
                iP_2 = "" + Integer.parseInt(iP_2, 16);
                iP_3 = "" + Integer.parseInt(iP_3, 16);
                iP_4 = "" + Integer.parseInt(iP_4, 16);

                Log.d("充电桩返回ip", iP_1 + "." + iP_2 + "." + iP_3 + "." + iP_4);
                // The address is stored for later commands, and connect is set to 1; this branch
                // does not reset the command timeout counter.
                APP.chongdianzhuangIP = iP_1 + "." + iP_2 + "." + iP_3 + "." + iP_4;
                APP.connect = 1;
                break;

            }
            // Identification frame: a two-byte value, a 20-byte model field and three version
            // bytes, all stored on APP and then persisted.
            case "04": {

                // Characters 12-16 form one 16-bit value, for example "0001" gives "1". The 70
                // branch later uses this stored value to choose its payload layout.
                laiziqita = text.substring(12, 16);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);

                // Forty hex characters are turned into text by HexStringUtils.hexStringToString.
                model = text.substring(16, 56);
                model = HexStringUtils.hexStringToString(model);
                // The version bytes are not in display order: the major byte is at 56-58, the
                // minor at 58-60 and the hardware byte at 60-62.
                version = text.substring(56, 58);
                banbenHardware = text.substring(60, 62);
                banbenMinor = text.substring(58, 60);

                APP.chongdianzhuangXingHao = laiziqita;
                APP.chongdianzhuangXingHaoVersion = model;
                // The minor part is zero-padded to two digits. For example, major "02" and minor
                // "05" give "2.05", and minor "0c" gives "2.12".
                APP.chongdianzhuangBanBen = Integer.parseInt(version, 16) + "." + (Integer.parseInt(banbenMinor, 16) >= 10 ? "" : "0") + Integer.parseInt(banbenMinor, 16);
                // For example, hardware byte "01" is stored as "1".
                APP.chongdianzhuangHardWareBanBen = Integer.parseInt(banbenHardware, 16) + "";


                // Called only after all five fields are set, so what it stores reflects this
                // frame.
                APP.updateXingHaoSql();

                // Queues a low-priority "livedata" task after each identification frame.
                new BleTask("livedata", counts).setPriority(TaskPriority.LOW).enqueue();
                counts++;
                break;

            }

            // Reply to a Wi-Fi setting command, with the result byte at characters 12-14 and no
            // separate length check.
            case "05":
                Log.d("充电桩设置wifi返回命令", text);

                // Only "01" counts as success; any other value changes no state and only resets
                // the timeout counter below.
                String chenggongs = text.substring(12, 14);
                if (chenggongs.equals("01")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.wifi_setting_success),3000);

                        }
                    });
                    // The network name and password sent earlier, kept in CCommandUtils, are
                    // written to the row for the current pile name. The toast above is only
                    // queued, so it may appear after this write.
                    db = new MySQLiteOpenHelper(APP.activity, "beny.db", null, 6).getWritableDatabase();
                    db.execSQL("update account\n" +
                            "SET homewifissid = ?\n" +
                            ",homewifipass = ?\n" +
                            "WHERE account = ?;",
                            new Object[]{CCommandUtils.wifiname, CCommandUtils.wifipass, APP.chongdianzhuangName});
                    db.close();
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            // Result of a start or stop request; one result byte at characters 12-14, converted to
            // decimal text.
            case "06": {
                Log.d("蓝牙启动充电", text);

                // The hex byte becomes decimal text, so "00" becomes "0" and "01" becomes "1",
                // which the checks below rely on.
                laiziqita = text.substring(12, 14);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);

                Log.d("蓝牙启动充电返回是否成功", laiziqita);

                // The message depends on APP.chongdianzhuangChargingStatus3: 0 selects the
                // stop-charging message and 1 the start-charging one. Any other value shows no
                // toast but still dismisses the wait dialog.
                if (laiziqita.equals("0")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Status3 is read when the runnable runs on the UI thread, not when
                            // the frame was parsed.
                            if (APP.chongdianzhuangChargingStatus3 == 0) {
                                APP.toast(APP.activity.getResources().getString(R.string.Failure_to_stop_charging), 2000);
                            }
                            if (APP.chongdianzhuangChargingStatus3 == 1) {
                                APP.toast(APP.activity.getResources().getString(R.string.Charging_failure), 2000);
                            }
                            APP.activity.dismissWaitDialog();
                        }
                    });
                }
                // Result values other than 0 and 1 post nothing, so the wait dialog is not
                // dismissed here for them.
                if (laiziqita.equals("1")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (APP.chongdianzhuangChargingStatus3 == 0) {
                                APP.toast(APP.activity.getResources().getString(R.string.Stop_charging_successfully), 2000);
                            }
                            if (APP.chongdianzhuangChargingStatus3 == 1) {
                                APP.toast(APP.activity.getResources().getString(R.string.Charging_started_successfully), 2000);
                            }
                            APP.activity.dismissWaitDialog();
                        }
                    });
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }
            // Result of a settings command: "0" shows a failure toast and "1" a success toast,
            // with no broadcast.
            case "69": {
                Log.d("蓝牙设置定时充电", text);

                laiziqita = text.substring(12, 14);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);

                Log.d("蓝牙启动最大充电电流返回是否成功", laiziqita);

                // Other result values show nothing, but the timeout counter is still reset.
                if (laiziqita.equals("0")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            APP.toast(APP.activity.getResources().getString(R.string.Setup_failed), 2000);
                        }
                    });
                }
                if (laiziqita.equals("1")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            APP.toast(APP.activity.getResources().getString(R.string.successfully_set), 2000);
                        }
                    });
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }
            // Result of a maximum-current setting, with the same toasts as type 69 plus a
            // broadcast.
            case "6d": {
                Log.d("蓝牙设置最大充电电流", text);

                laiziqita = text.substring(12, 14);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);

                // isSuccess is never assigned in this branch, so listeners get only the type and
                // whatever default ShiNengSuccessFrame gives the flag.
                ShiNengSuccessFrame frame = new ShiNengSuccessFrame();
                frame.type = ShiNengSuccessFrame.ShiNengType.MaxEle;

                // Broadcast before the result is checked, so it goes out for every result value.
                APP.sendBroadcast("pile.revice.shinengsuccess", frame);

                Log.d("蓝牙启动最大充电电流返回是否成功", laiziqita);

                if (laiziqita.equals("0")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            APP.toast(APP.activity.getResources().getString(R.string.Setup_failed), 2000);
                        }
                    });
                }
                if (laiziqita.equals("1")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            APP.toast(APP.activity.getResources().getString(R.string.successfully_set), 2000);
                        }
                    });
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }

            // Each 6a, 6b and 6c branch follows the same pattern: the result byte sets isSuccess
            // and a toast, and the frame is broadcast after that, so listeners see the result.
            case "6a": {
                Log.d("蓝牙RFID", text);

                laiziqita = text.substring(12, 14);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);

                // For result values other than 0 and 1, isSuccess is left as ShiNengSuccessFrame
                // sets it by default.
                ShiNengSuccessFrame frame = new ShiNengSuccessFrame();
                frame.type = ShiNengSuccessFrame.ShiNengType.RFIDAndAPP;

                Log.d("蓝牙RFID返回是否成功", laiziqita);

                if (laiziqita.equals("0")) {
                    frame.isSuccess = false;
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            APP.toast(APP.activity.getResources().getString(R.string.Enable_the_failure), 2000);
                        }
                    });
                }
                if (laiziqita.equals("1")) {
                    frame.isSuccess = true;
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            APP.toast(APP.activity.getResources().getString(R.string.To_enable_successful), 2000);
                        }
                    });
                }

                //启动RFID 0是拒绝  1是允许
                APP.sendBroadcast("pile.revice.shinengsuccess", frame);
                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }
            // Same handling as 6a but tagged DLB, reading the result into laiziAPP.
            case "6b": {
                Log.d("蓝牙启动充电", text);

                laiziAPP = text.substring(12, 14);
                laiziAPP = "" + Integer.parseInt(laiziAPP, 16);

                ShiNengSuccessFrame frame = new ShiNengSuccessFrame();
                frame.type = ShiNengSuccessFrame.ShiNengType.DLB;

                Log.d("蓝牙启动充电返回是否成功", laiziAPP);

                // Result "0" means refused and "1" means allowed; the flag is set before the toast
                // is posted.
                if (laiziAPP.equals("0")) {
                    frame.isSuccess = false;
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.Enable_the_failure), 2000);
                        }
                    });
                }

                if (laiziAPP.equals("1")) {
                    frame.isSuccess = true;
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.To_enable_successful), 2000);

                        }
                    });
                }


                //启动电流保保护设置 0是拒绝 1是允许
                APP.sendBroadcast("pile.revice.shinengsuccess", frame);




                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }

            // Same handling as 6a but tagged JieDi. This case has no braces, so frameJieDi has a
            // distinct name to avoid clashing with the frame variables declared in other cases.
            case "6c":
                Log.d("蓝牙启动充电", text);

                laiziAPP = text.substring(12, 14);
                laiziAPP = "" + Integer.parseInt(laiziAPP, 16);

                ShiNengSuccessFrame frameJieDi = new ShiNengSuccessFrame();
                frameJieDi.type = ShiNengSuccessFrame.ShiNengType.JieDi;
                Log.d("蓝牙启动充电返回是否成功", laiziAPP);

                // Result "0" means refused and "1" means allowed; other values leave isSuccess at
                // its default.
                if (laiziAPP.equals("0")) {
                    frameJieDi.isSuccess = false;
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.Enable_the_failure), 2000);
                        }
                    });
                }
                if (laiziAPP.equals("1")) {
                    frameJieDi.isSuccess = true;
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.To_enable_successful), 2000);
                        }
                    });
                }

                //启动接地检测 0是拒绝  1是允许
                APP.sendBroadcast("pile.revice.shinengsuccess", frameJieDi);
                APP.chongdianzhuangChargingTimeOut = 0;

                break;
            // Fault report: twelve flag bytes from characters 12 to 36, one per fault, each turned
            // into decimal text.
            case "6e": {
                // This branch reads up to character 36 and parses every byte before setting any
                // field, so a bad pair anywhere aborts the whole update.
                String guoYa = "" + Integer.parseInt(text.substring(12, 14), 16);
                String qianYa = "" + Integer.parseInt(text.substring(14, 16), 16);
                String guoZhai = "" + Integer.parseInt(text.substring(16, 18), 16);
                String gaoWen = "" + Integer.parseInt(text.substring(18, 20), 16);
                String jieDi = "" + Integer.parseInt(text.substring(20, 22), 16);
                String louDian = "" + Integer.parseInt(text.substring(22, 24), 16);
                String cp = "" + Integer.parseInt(text.substring(24, 26), 16);
                String jiTing = "" + Integer.parseInt(text.substring(26, 28), 16);
                String cc = "" + Integer.parseInt(text.substring(28, 30), 16);
                String dlbJieXian = "" + Integer.parseInt(text.substring(30, 32), 16);
                String dlbLiXian = "" + Integer.parseInt(text.substring(32, 34), 16);
                String dianJiSuo = "" + Integer.parseInt(text.substring(34, 36), 16);

                Log.d("充电桩过压检测", guoYa);

                // Each flag maps the same way: only "1" gives the out_of_order string, and any
                // other value, for example "2", gives trouble_free. This branch does not reset the
                // timeout counter.
                if (guoYa.equals("1")) {
                    APP.chongdianzhuangGuoYa = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangGuoYa = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (qianYa.equals("1")) {
                    APP.chongdianzhuangQianYa = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangQianYa = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (guoZhai.equals("1")) {
                    APP.chongdianzhuangGuoZhai = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangGuoZhai = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (gaoWen.equals("1")) {
                    APP.chongdianzhuangGaoWen = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangGaoWen = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (jieDi.equals("1")) {
                    APP.chongdianzhuangJieDi = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangJieDi = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (louDian.equals("1")) {
                    APP.chongdianzhuangLouDian = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangLouDian = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (cp.equals("1")) {
                    APP.chongdianzhuangCP = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangCP = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (jiTing.equals("1")) {
                    APP.chongdianzhuangJiTing = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangJiTing = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (cc.equals("1")) {
                    APP.chongdianzhuangCC = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangCC = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (dlbJieXian.equals("1")) {
                    APP.chongdianzhuangDLBJieXian = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangDLBJieXian = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (dlbLiXian.equals("1")) {
                    APP.chongdianzhuangDLBLiXian = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangDLBLiXian = APP.activity.getResources().getString(R.string.trouble_free);
                }
                if (dianJiSuo.equals("1")) {
                    APP.chongdianzhuangDianJiSuo = APP.activity.getResources().getString(R.string.out_of_order);
                } else {
                    APP.chongdianzhuangDianJiSuo = APP.activity.getResources().getString(R.string.trouble_free);
                }
                break;
            }
            // Result of a threshold setting; the broadcast goes out before the result is examined.
            case "6f": {
                Log.d("蓝牙过温阀值设置返回", text);

                laiziqita = text.substring(12, 14);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);

                Log.d("蓝牙过温阀值设置返回是否成功", laiziqita);

                ShiNengSuccessFrame frame = new ShiNengSuccessFrame();
                frame.type = ShiNengSuccessFrame.ShiNengType.FaZhi;

                // isSuccess is not set here, as in the 6d branch.
                APP.sendBroadcast("pile.revice.shinengsuccess", frame);

                if (laiziqita.equals("0")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.Setup_failed), 2000);
                        }
                    });
                }
                if (laiziqita.equals("1")) {
                    APP.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            APP.toast(APP.activity.getResources().getString(R.string.successfully_set), 2000);
                        }
                    });
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            }
            // Live charging data. Its layout depends on the value stored by the 04 branch: "0"
            // uses a single-phase layout, "1" uses three-phase A/B/C fields, and any other value
            // parses no measurements.
            case "70": {

                // Keeps queuing a high-priority "liveshineng" task on every live frame until a 71
                // frame has stored a value other than "-1".
                if (APP.chongdianzhuangAPPKongZhiShiNeng == null || APP.chongdianzhuangAPPKongZhiShiNeng.equals("-1")) {
                    new BleTask("liveshineng", counts).setDuration(1000).setPriority(TaskPriority.HIGH).enqueue();
                }
                // Incremented on every 70 frame, even when no task was queued.
                counts++;

                String chongdianzhuangChargingDianLiu_1;
                String chongdianzhuangChargingDianYa_1;
                String chongdianzhuangChargingGonglv;
                String chongdianzhuangChargingDUshu;
                String chongdianzhuangChargingWenDu_1;
                String chongdianzhuangChargingZhuangtai3;

                // 型号为0时的数据格式
                if (APP.chongdianzhuangXingHao != null && APP.chongdianzhuangXingHao.equals("0")) {
                    // Two-byte current at 12-16 and two-byte voltage at 16-20, stored as decimal
                    // text. For example, "00e6" gives "230".
                    chongdianzhuangChargingDianLiu_1 = "" + Integer.parseInt(text.substring(12, 16), 16);
                    chongdianzhuangChargingDianYa_1 = "" + Integer.parseInt(text.substring(16, 20), 16);
                    // Power and energy are kept as float text here, for example "01f4" gives
                    // "500.0", and are scaled when stored below.
                    chongdianzhuangChargingGonglv = "" + Float.parseFloat("" + Integer.parseInt(text.substring(20, 24), 16));
                    chongdianzhuangChargingDUshu = "" + Float.parseFloat("" + Integer.parseInt(text.substring(24, 28), 16));
                    chongdianzhuangChargingWenDu_1 = "" + Integer.parseInt(text.substring(28, 30), 16);
                    chongdianzhuangChargingZhuangtai3 = "" + Integer.parseInt(text.substring(30, 32), 16);

                    // For the single-phase layout, one byte at 32-34 follows the status byte.
                    APP.chongdianzhuangTimeChargingSuccess = "" + Integer.parseInt(text.substring(32, 34), 16);

                    // Start time, hour at 34-36 and minute at 36-38; characters 38-40 are not
                    // read.
                    String chongdianzhuangTimeChargingBeginH = text.substring(34, 36);
                    String chongdianzhuangTimeChargingBeginM = text.substring(36, 38);
                    // Values below 10 are zero-padded. For example, hour "09" gives "09" and hour
                    // "0e" gives "14", so hour "09" with minute "17" gives "09:23".
                    chongdianzhuangTimeChargingBeginH = Integer.parseInt(chongdianzhuangTimeChargingBeginH, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingBeginH, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingBeginH, 16)) + "";
                    chongdianzhuangTimeChargingBeginM = Integer.parseInt(chongdianzhuangTimeChargingBeginM, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingBeginM, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingBeginM, 16)) + "";
                    APP.chongdianzhuangTimeChargingBegin = chongdianzhuangTimeChargingBeginH + ":" + chongdianzhuangTimeChargingBeginM;

                    // Stop time follows at 40-44, in the same format as the start time.
                    String chongdianzhuangTimeChargingStopH = text.substring(40, 42);
                    String chongdianzhuangTimeChargingStopM = text.substring(42, 44);
                    chongdianzhuangTimeChargingStopH = Integer.parseInt(chongdianzhuangTimeChargingStopH, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingStopH, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingStopH, 16)) + "";
                    chongdianzhuangTimeChargingStopM = Integer.parseInt(chongdianzhuangTimeChargingStopM, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingStopM, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingStopM, 16)) + "";
                    APP.chongdianzhuangTimeChargingStop = chongdianzhuangTimeChargingStopH + ":" + chongdianzhuangTimeChargingStopM;
                } else {
                    // Clearing these to empty makes the later isEmpty checks skip power, energy
                    // and temperature when the single-phase layout does not apply.
                    chongdianzhuangChargingDianLiu_1 = "";
                    chongdianzhuangChargingGonglv = "";
                    chongdianzhuangChargingDUshu = "";
                    chongdianzhuangChargingDianYa_1 = "";
                    chongdianzhuangChargingWenDu_1 = "";
                    chongdianzhuangChargingZhuangtai3 = "";
                }

                String chongdianzhuangChargingDianLiuA_2;
                String chongdianzhuangChargingDianLiuB_2;
                String chongdianzhuangChargingDianLiuC_2;
                String chongdianzhuangChargingDianYaA_2;
                String chongdianzhuangChargingDianYaB_2;
                String chongdianzhuangChargingDianYaC_2;

                // 型号为1时的数据格式, 分A/B/C三路
                if (APP.chongdianzhuangXingHao != null && APP.chongdianzhuangXingHao.equals("1")) {
                    // Three-phase layout: one byte of current per phase at 12-18, then a two-byte
                    // voltage per phase at 18-30.
                    chongdianzhuangChargingDianLiuA_2 = "" + Integer.parseInt(text.substring(12, 14), 16);
                    chongdianzhuangChargingDianLiuB_2 = "" + Integer.parseInt(text.substring(14, 16), 16);
                    chongdianzhuangChargingDianLiuC_2 = "" + Integer.parseInt(text.substring(16, 18), 16);
                    chongdianzhuangChargingDianYaA_2 = "" + Integer.parseInt(text.substring(18, 22), 16);
                    chongdianzhuangChargingDianYaB_2 = "" + Integer.parseInt(text.substring(22, 26), 16);
                    chongdianzhuangChargingDianYaC_2 = "" + Integer.parseInt(text.substring(26, 30), 16);
                    // In this layout power and energy sit ten characters later than in the
                    // single-phase layout.
                    chongdianzhuangChargingGonglv = "" + Float.parseFloat("" + Integer.parseInt(text.substring(30, 34), 16));
                    chongdianzhuangChargingDUshu = "" + Float.parseFloat("" + Integer.parseInt(text.substring(34, 38), 16));
                    chongdianzhuangChargingWenDu_1 = "" + Integer.parseInt(text.substring(38, 40), 16);
                    chongdianzhuangChargingZhuangtai3 = "" + Integer.parseInt(text.substring(40, 42), 16);

                    // Same meaning as in the single-phase layout, now at 42-44.
                    APP.chongdianzhuangTimeChargingSuccess = "" + Integer.parseInt(text.substring(42, 44), 16);

                    // Start time at 44-48 with the same zero padding; characters 48-50 are not
                    // read.
                    String chongdianzhuangTimeChargingBeginH = text.substring(44, 46);
                    String chongdianzhuangTimeChargingBeginM = text.substring(46, 48);
                    chongdianzhuangTimeChargingBeginH = Integer.parseInt(chongdianzhuangTimeChargingBeginH, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingBeginH, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingBeginH, 16)) + "";
                    chongdianzhuangTimeChargingBeginM = Integer.parseInt(chongdianzhuangTimeChargingBeginM, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingBeginM, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingBeginM, 16)) + "";
                    APP.chongdianzhuangTimeChargingBegin = chongdianzhuangTimeChargingBeginH + ":" + chongdianzhuangTimeChargingBeginM;

                    // Stop time at 50-54.
                    String chongdianzhuangTimeChargingStopH = text.substring(50, 52);
                    String chongdianzhuangTimeChargingStopM = text.substring(52, 54);
                    chongdianzhuangTimeChargingStopH = Integer.parseInt(chongdianzhuangTimeChargingStopH, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingStopH, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingStopH, 16)) + "";
                    chongdianzhuangTimeChargingStopM = Integer.parseInt(chongdianzhuangTimeChargingStopM, 16) < 10 ? ("0" + Integer.parseInt(chongdianzhuangTimeChargingStopM, 16)) : (Integer.parseInt(chongdianzhuangTimeChargingStopM, 16)) + "";
                    APP.chongdianzhuangTimeChargingStop = chongdianzhuangTimeChargingStopH + ":" + chongdianzhuangTimeChargingStopM;
                } else {
                    // For the single-phase layout these are cleared, so the A/B/C fields on APP
                    // become empty text rather than keeping old values.
                    chongdianzhuangChargingDianYaB_2 = "";
                    chongdianzhuangChargingDianLiuC_2 = "";
                    chongdianzhuangChargingDianYaA_2 = "";
                    chongdianzhuangChargingDianYaC_2 = "";
                    chongdianzhuangChargingDianLiuA_2 = "";
                    chongdianzhuangChargingDianLiuB_2 = "";
                }

                // When neither layout applies, the status is empty text, so none of the status
                // checks below match and the status strings on APP keep their previous values.
                Log.d("充电桩状态", chongdianzhuangChargingZhuangtai3 + " " + text);

                // Status 0: all three display strings show the abnormal-charge text.
                if (chongdianzhuangChargingZhuangtai3.equals("0")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Abnormal_charge);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.Abnormal_charge);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.Abnormal_charge);


                }

                // Status 1 and status 4 set the same three strings.
                if (chongdianzhuangChargingZhuangtai3.equals("1")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Waiting_for_the_insert_gun);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.Not_advanced_gun);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.Not_advanced_gun);

                }


                // Status 2 and status 3 set the same three strings.
                if (chongdianzhuangChargingZhuangtai3.equals("2")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Start_charging);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.Waiting_for_the_charge);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.Waiting_for_the_charge);

                }
                // Same strings as status 2.
                if (chongdianzhuangChargingZhuangtai3.equals("3")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Start_charging);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.Waiting_for_the_charge);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.Waiting_for_the_charge);

                }

                if (chongdianzhuangChargingZhuangtai3.equals("4")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Waiting_for_the_insert_gun);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.Not_advanced_gun);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.Not_advanced_gun);

                }

                // Status 5 uses a different string for Status5 than for Status.
                if (chongdianzhuangChargingZhuangtai3.equals("5")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Stop_charging);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.Waiting_for_the_vehicle_to_be_ready);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.waitting);
                }

                if (chongdianzhuangChargingZhuangtai3.equals("6")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Stop_charging);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.be_charging);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.be_charging);

                }

                if (chongdianzhuangChargingZhuangtai3.equals("7")) {
                    APP.chongdianzhuangChargingStatus2 = APP.activity.getResources().getString(R.string.Charging_self_check);
                    APP.chongdianzhuangChargingStatus = APP.activity.getResources().getString(R.string.self_check);
                    APP.chongdianzhuangChargingStatus5 = APP.activity.getResources().getString(R.string.self_check);

                }

                // Power is divided by 10 and rounded to four decimals. For example, "500.0"
                // becomes 500 / 10 = 50.0, stored as "50.0".
                if (!chongdianzhuangChargingGonglv.isEmpty()) {
                    // Multiplying by 10000, rounding, and dividing by 10000 keeps at most four
                    // decimal places.
                    APP.chongdianzhuangGongLv = "" + ((float) (Math.round(Float.parseFloat(chongdianzhuangChargingGonglv) / 10 * 10000)) / 10000);
                }
                if (!chongdianzhuangChargingDUshu.isEmpty()) {
                    APP.chongdianzhuangDuShu = "" + ((float) (Math.round(Float.parseFloat(chongdianzhuangChargingDUshu) / 10 * 10000)) / 10000);
                }
                // These are assigned without any emptiness check, so for a layout that does not
                // fill a field, that field on APP is set to empty text.
                APP.chongdianzhuangDianLiu = chongdianzhuangChargingDianLiu_1;
                APP.chongdianzhuangDianLiuA = chongdianzhuangChargingDianLiuA_2;
                APP.chongdianzhuangDianLiuB = chongdianzhuangChargingDianLiuB_2;
                APP.chongdianzhuangDianLiuC = chongdianzhuangChargingDianLiuC_2;

                APP.chongdianzhuangDianYa = chongdianzhuangChargingDianYa_1;
                APP.chongdianzhuangDianYaA = chongdianzhuangChargingDianYaA_2;
                APP.chongdianzhuangDianYaB = chongdianzhuangChargingDianYaB_2;
                APP.chongdianzhuangDianYaC = chongdianzhuangChargingDianYaC_2;
                // Temperature is stored with 100 subtracted. For example, byte "7d" is 125 and
                // becomes "25", and a byte below 100 gives a negative value.
                if (!chongdianzhuangChargingWenDu_1.isEmpty()) {
                    APP.chongdianzhuangWenDu = "" + (Integer.parseInt(chongdianzhuangChargingWenDu_1) - 100);
                }


                // Receives the raw decimal status, or empty text when no layout was parsed.
                APP.chongdianzhuangChargingStatus4 = chongdianzhuangChargingZhuangtai3;

                break;
            }

            // Settings snapshot: eight values from characters 12 to 30, each stored on APP and
            // copied into the frame that is broadcast at the end.
            case "71": {
                ShiNengFrame frame = new ShiNengFrame();

                // Storing this value on APP also controls the 70 branch, which queues the
                // "liveshineng" task only while it is null or "-1".
                laiziAPP = text.substring(12, 14);
                laiziAPP = "" + Integer.parseInt(laiziAPP, 16);

                APP.chongdianzhuangRFIDShiNeng = laiziAPP;
                frame.chongdianzhuangRFIDShiNeng = laiziAPP;

                laiziqita = text.substring(14, 16);
                laiziqita = "" + Integer.parseInt(laiziqita, 16);
                APP.chongdianzhuangAPPKongZhiShiNeng = laiziqita;
                frame.chongdianzhuangAPPKongZhiShiNeng = laiziqita;

                String shinengdengdairiaos = text.substring(16, 18);
                shinengdengdairiaos = "" + Integer.parseInt(shinengdengdairiaos, 16);

                APP.chongdianzhuangDLBShiNeng = shinengdengdairiaos;
                frame.chongdianzhuangDLBShiNeng = shinengdengdairiaos;

                shinengdengdairiaos = text.substring(18, 20);
                shinengdengdairiaos = "" + Integer.parseInt(shinengdengdairiaos, 16);

                APP.chongdianzhuangJieDiShiNeng = shinengdengdairiaos;
                frame.chongdianzhuangJieDiShiNeng = shinengdengdairiaos;


                shinengdengdairiaos = text.substring(20, 22);
                shinengdengdairiaos = "" + Integer.parseInt(shinengdengdairiaos, 16);
                APP.chongdianzhuangProtectFaZhi = shinengdengdairiaos;
                frame.chongdianzhuangProtectFaZhi = shinengdengdairiaos;

                // Two-byte value at characters 22-26. For example, "0020" gives "32".
                shinengdengdairiaos = text.substring(22, 26);
                shinengdengdairiaos = "" + Integer.parseInt(shinengdengdairiaos, 16);
                APP.chongdianzhuangMaxEle = shinengdengdairiaos;
                frame.chongdianzhuangMaxEle = shinengdengdairiaos;

                shinengdengdairiaos = text.substring(26, 28);
                shinengdengdairiaos = "" + Integer.parseInt(shinengdengdairiaos, 16);
                APP.chongdianzhuangPVShiNeng = shinengdengdairiaos;
                frame.chongdianzhuangPVShiNeng = shinengdengdairiaos;

                shinengdengdairiaos = text.substring(28, 30);
                shinengdengdairiaos = "" + Integer.parseInt(shinengdengdairiaos, 16);
                APP.chongdianzhuangPVHUNHEMAXELEShiNeng = shinengdengdairiaos;
                frame.chongdianzhuangPVHUNHEMAXELEShiNeng = shinengdengdairiaos;
                // Broadcast only after all eight fields are filled, so listeners receive a
                // complete snapshot. This branch does not reset the timeout counter.
                APP.sendBroadcast("pile.revice.shineng", frame);
                break;
            }

            // Network switch result; like the 02 branch, it checks the length before reading the
            // result byte at 12-14.
            case "72":

                if (text.length() < 14) {
                    return;
                }
                String chenggongs2 = text.substring(12, 14);
                Log.d("切换网络是否成功", chenggongs2);
                // Only "01" sets connect to 3 and shows the toast; other values only reset the
                // timeout counter.
                if (chenggongs2.equals("01")) {
                    APP.connect = 3;

                    APP.toast(APP.activity.getResources().getString(R.string.mode_switch_success),3000);
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            // "01" sets the IAP success flag and shows a toast; this branch has no length check
            // and leaves the flag alone for other values.
            case "73":

                String ps = text.substring(12, 14);
                if (ps.equals("01")) {
                    APP.chongdianzhuangIAPModeSuccess = true;
                    APP.toast(APP.activity.getResources().getString(R.string.iap_mode_switch_success),3000);
                }

                APP.chongdianzhuangChargingTimeOut = 0;
                break;
            // Unrecognised types change nothing except the online counter below.
            default:
        }
        // Reached by every frame that passes the header and checksum checks, except those where 02
        // or 72 returned early on length or a branch threw during parsing.
        APP.chongdianzhuangChargingLiXian = APP.MaxOnLineSenconds;

    }

}

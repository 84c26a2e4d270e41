/*
 * Builds command frames for a charging device as lowercase hex strings, each returned ready to
 * send. Every frame has the same layout: "55aa", a two-byte message id, a one-byte total frame
 * length, a four-byte password, a one-byte command key, an optional payload, and a one-byte
 * checksum equal to the byte sum modulo 256. Most builders read the password from the static field
 * chongdianzhuangpass and return "" when it is null or empty, so that field must be set before
 * they are called. updatePassCommand stores the new password in chongdianzhuangNewPass, and
 * setWiFiToChongDianZhuangCommand then prefers it over the old one.
 */
package com.fenrotro.evapp.utils.command;

import android.util.Log;

import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CCommandUtils {
    /**
     * setWiFiToChongDianZhuangCommand has parameters with these same names, so inside that method
     * the names refer to its arguments, not to these fields.
     */
    public static String wifiname = "";
    public static String wifipass = "";
    /**
     * Decimal password string that every builder except heartCommand and updatePassCommand reads.
     * An empty value makes those builders return "", and a non-numeric value makes passFrame throw
     * NumberFormatException.
     */
    public static String chongdianzhuangpass = "";
    /**
     * Written only by updatePassCommand, after it has checked that the new password is non-empty.
     * setWiFiToChongDianZhuangCommand uses it in place of chongdianzhuangpass whenever it is
     * non-empty.
     */
    public static String chongdianzhuangNewPass = "";
    /**
     * The only write is in heartCommand's empty-password branch, which sets it to false. Its value
     * never changes any returned frame.
     */
    static boolean flag = true;
    /**
     * 计算校验和
     *
     * @param dataStr 16进制字符串 不包括校验和
     * @return 校验和的16进制字符串
     */
    public static String makeChecksum(String dataStr) {

        // Null or empty input gives "00" instead of throwing, so a caller that keeps the last two
        // characters still gets a valid one-byte checksum.
        if (dataStr == null || dataStr.equals("")) {

            return "00";
        }
        // Spaces are removed first, so "55 aa" and "55aa" give the same sum. The parity check
        // below runs on this stripped string and returns "00" when a half byte would be left over.
        dataStr = dataStr.replaceAll(" ", "");
        int total = 0;
        int len = dataStr.length();
        if (len % 2 != 0) {
            return "00";
        }
        int num = 0;
        // Each two-character pair is read as one unsigned byte and added to the total. A pair that
        // is not hex makes Integer.parseInt throw NumberFormatException.
        while (num < len) {
            String s = dataStr.substring(num, num + 2);
            total += Integer.parseInt(s, 16);
            num = num + 2;
        }
        // Worked example: "55aa" sums to 0x55 + 0xaa = 255, which hexInt renders as "00ff".
        // Callers keep only the last two characters, "ff".
        return hexInt(total);
    }

    /**
     * Renders n as big-endian hex with at least four digits, two per byte. It splits n into a
     * quotient and a remainder by 256, and recurses on the quotient while that still exceeds one
     * byte. Example: 70000 gives high 273 and low 112. hexInt(273) gives "0111", so the result is
     * "011170", which is 0x11170.
     */
    private static String hexInt(int n) {
        int high = n / 256;
        int low = n % 256;
        if (high > 255) {
            return hexInt(high) + format(low);
        } else {
            return format(high) + format(low);
        }
    }

    /**
     * Pads to two lowercase hex digits. A value of 256 or more comes back longer than two digits,
     * but hexInt only passes values from 0 to 255.
     */
    private static String format(int hex) {
        String hexa = Integer.toHexString(hex);
        int len = hexa.length();
        if (len < 2) {
            hexa = "0" + hexa;
        }
        return hexa;
    }

    //心跳包
    public static String heartCommand(int MsgId, String password) {
        // The padding steps run in order, so a one-digit id padded to four digits skips the later
        // checks. Ids from 0 to 0xffff fill the two-byte field exactly.
        String msgId = Integer.toHexString(MsgId);
        if (msgId.length() == 1) {
            msgId = "000" + msgId;
        }
        if (msgId.length() == 2) {
            msgId = "00" + msgId;
        }
        if (msgId.length() == 3) {
            msgId = "0" + msgId;
        }
        // 11 is the total frame size with no payload: 2 header, 2 id, 1 length, 4 password, 1 key
        // and 1 checksum bytes. It is written as "0b".
        String dataLength = Integer.toHexString(11);
        if (dataLength.length() == 1) {
            dataLength = "0" + dataLength;
        }
        //添加密码
        if (password == null || password.isEmpty()) {
            // The empty-password result is "", not a frame. Callers must treat "" as "nothing to
            // send".
            if (flag) {
                flag = false;
            }
            return "";
        }

        // Unlike the other builders, this one encodes the password argument rather than
        // chongdianzhuangpass.
        password = passFrame(password);
        StringBuilder command = new StringBuilder();
        // Key byte 01 marks this frame. With id 1 and password "123456", the string is
        // "55aa00010b0001e24001", whose bytes sum to 559 (0x22f).
        command.append("55aa").append(msgId).append(dataLength).append(password).append("01");
        String lastdata = makeChecksum(command.toString());
        // Only the low byte of the sum is sent. For the 559 example, makeChecksum returns "022f"
        // and the kept checksum is "2f", giving "55aa00010b0001e240012f", 11 bytes as the length
        // field says.
        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        command.append(lastdata);
        Log.d("充电桩心跳msgid", msgId);
        Log.d("充电桩心跳长度", dataLength);
        Log.d("充电桩心跳命令", command.toString());
        return command.toString();
    }

    /**
     * Turns a decimal password into its 32-bit value as eight hex digits. Example: "123456" is
     * 0x1e240, which becomes "0001e240". A negative number already yields eight digits from
     * toHexString, for example -1 gives "ffffffff", so no padding applies.
     */
    private static String passFrame(String password) {

        // The string must parse as a decimal int. Empty, non-numeric or out-of-range text makes
        // Integer.parseInt throw NumberFormatException, which is why callers check for empty
        // before calling.
        String pass = Integer.toHexString(Integer.parseInt(password));
        if (pass.length() == 1) {
            pass = "0000000" + pass;
        }
        if (pass.length() == 2) {
            pass = "000000" + pass;
        }
        if (pass.length() == 3) {
            pass = "00000" + pass;
        }
        if (pass.length() == 4) {
            pass = "0000" + pass;
        }
        if (pass.length() == 5) {
            pass = "000" + pass;
        }
        if (pass.length() == 6) {
            pass = "00" + pass;
        }
        if (pass.length() == 7) {
            pass = "0" + pass;
        }
        return pass;
    }

    //充电桩型号获取
    public static String chongdianzhuangxinghaoCommand(int MsgId) {
        // Same frame shape as heartCommand, with no payload. The differences are the key byte and
        // the password, which is read from chongdianzhuangpass instead of an argument.
        String msgId = Integer.toHexString(MsgId);
        String temcommand1 = "55aa";
        if (msgId.length() == 1) {
            msgId = "000" + msgId;
        }
        if (msgId.length() == 2) {
            msgId = "00" + msgId;
        }
        if (msgId.length() == 3) {
            msgId = "0" + msgId;
        }
        String dataLength = Integer.toHexString(11);
        if (dataLength.length() == 1) {
            dataLength = "0" + dataLength;
        }

        String keyType = "04";

        //添加密码
        String password = chongdianzhuangpass;
        // The empty check must come before passFrame, which would otherwise throw on "".
        if (password == null || password.isEmpty()) {
            return "";
        }

        password = passFrame(chongdianzhuangpass);
        StringBuilder command = new StringBuilder();
        command.append(temcommand1).append(msgId).append(dataLength).append(password).append(keyType);
        String lastdata = makeChecksum(command.toString());
        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        command.append(lastdata);
        Log.d("充电桩型号获取命令", command.toString());
        return command.toString();
    }

    //    连接切换模式设置模式
    public static String switchConnectModeCommand() {
        // This builder has a fixed message id of 0001 and no payload, so the length stays at the
        // bare-frame 11 bytes.
        String len = Integer.toHexString(11);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        // Key byte 72 is the only difference from switchIAPModeCommand, which uses 73.
        String temKey = "72";
        String tempcommand = temcommand + temMsgId + len + password + temKey;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("连接模式切换命令", tempcommand);

        return tempcommand;
    }

    //    IAP更新切换模式设置模式
    public static String switchIAPModeCommand() {
        // 0x0b equals the 11 used elsewhere, again a frame with no payload.
        String len = Integer.toHexString(0x0b);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "73";
        String tempcommand = temcommand + temMsgId + len + password + temKey;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;


        Log.d("IAP模式切换命令", tempcommand);

        return tempcommand;
    }

    //密码更新
    public static String updatePassCommand(String newPassword, String password) {

        // The current password comes from the argument, not from chongdianzhuangpass.
        if (password == null || password.isEmpty()) {
            return "";
        }
        //添加密码
        password = passFrame(password);
        // 0x0f is 15 bytes: the 11-byte bare frame plus the four-byte new password that follows
        // the key byte.
        String len = Integer.toHexString(0x0f);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String temKey = "02";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;

        //设置新密码
        if (newPassword == null || newPassword.isEmpty()) {
            // This check runs after the prefix is built but before chongdianzhuangNewPass is
            // assigned, so an empty new password leaves the stored value unchanged and returns "".
            return "";
        }

        String newPasswordFrame = passFrame(newPassword);
        // Stored even though the frame has not been sent yet, so a later
        // setWiFiToChongDianZhuangCommand call authenticates with this new password.
        chongdianzhuangNewPass = newPassword;
        tempcommand = tempcommand + newPasswordFrame;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        return tempcommand;
    }

    //连接充电桩
    public static String setWiFiToChongDianZhuangCommand(String wifiname, String wifipass) {
        // The length is 13 bytes (the bare frame plus two one-byte string lengths) plus one byte
        // per character of each string. It matches the payload only when each character converts
        // to one byte.
        String len = Integer.toHexString(0x0d + wifiname.length() + wifipass.length());
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        // Only one digit is padded. The total must stay at 255 or below to fit the one-byte length
        // field.
        if (temLen.length() == 1) {
            temLen = "0" + temLen;
        }
        String temKey = "05";

        String password = "";
        // A non-empty chongdianzhuangNewPass takes priority over the original password.
        if (chongdianzhuangNewPass != null && !chongdianzhuangNewPass.isEmpty()) {
            password = chongdianzhuangNewPass;
        } else {
            password = chongdianzhuangpass;
        }

        // There is no empty-password check here, so the chosen password must be decimal text.
        // passFrame throws NumberFormatException on "".
        String passwordFrame = passFrame(password);

        String tempcommand = temcommand + temMsgId + temLen + passwordFrame + temKey;
        // The name and password lengths are each one byte and come before the encoded strings.
        // Lengths from 0 to 255 fit.
        String wifinamestrlen = Integer.toHexString(wifiname.length());
        if (wifinamestrlen.length() == 1) {
            wifinamestrlen = "0" + wifinamestrlen;
        }
        String wifipassstrlen = Integer.toHexString(wifipass.length());
        if (wifipassstrlen.length() == 1) {
            wifipassstrlen = "0" + wifipassstrlen;
        }
        // The payload order is name length, password length, name bytes, then password bytes, and
        // the checksum covers all of them.
        String wifinamehex = HexStringUtils.str2HexStr(wifiname);
        String wifipasshex = HexStringUtils.str2HexStr(wifipass);
        tempcommand = tempcommand + wifinamestrlen + wifipassstrlen + wifinamehex + wifipasshex;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        return tempcommand;
    }

    //获取ip
    public static String getIPCommand(int MsgId) {
        String msgId = Integer.toHexString(MsgId);
        String temcommand1 = "55aa";
        if (msgId.length() == 1) {
            msgId = "000" + msgId;
        }
        if (msgId.length() == 2) {
            msgId = "00" + msgId;
        }
        if (msgId.length() == 3) {
            msgId = "0" + msgId;
        }
        // 0x0f is 15 bytes, the bare frame plus a four-byte value after the key byte.
        String len = Integer.toHexString(0x0f);
        if (len.length() == 1) {
            len = "0" + len;
        }

        String keyType = "03";

        //添加密码
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(password);
        // The value comes from APP.chongdianzhuangName. An empty name, or one with no "-", returns
        // "" and no frame.
        String ipforchongdianzhuang = APP.chongdianzhuangName;
        if (ipforchongdianzhuang == null || ipforchongdianzhuang.isEmpty()) {
            return "";
        }
        // Only the second dash-separated part is used, and it must be decimal text or
        // Integer.parseInt throws.
        String[] split = ipforchongdianzhuang.split("-");
        if (split.length <= 1) {
            return "";
        }
        String ip = split[1];
        // Encoded like passFrame, as eight hex digits. Example: a name "X-258" gives 258 = 0x102,
        // which becomes "00000102".
        ip = Integer.toHexString(Integer.parseInt(ip));
        if (ip.length() == 1) {
            ip = "0000000" + ip;
        }
        if (ip.length() == 2) {
            ip = "000000" + ip;
        }
        if (ip.length() == 3) {
            ip = "00000" + ip;
        }
        if (ip.length() == 4) {
            ip = "0000" + ip;
        }
        if (ip.length() == 5) {
            ip = "000" + ip;
        }
        if (ip.length() == 6) {
            ip = "00" + ip;
        }
        if (ip.length() == 7) {
            ip = "0" + ip;
        }

        StringBuilder command = new StringBuilder();
        // The four-byte value follows key 03 directly, and the checksum covers it as well.
        command.append(temcommand1).append(msgId).append(len).append(password).append(keyType).append(ip);
        String lastdata = makeChecksum(command.toString());
        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        command.append(lastdata);

        Log.d("充电桩ip获取命令", command.toString());
        return command.toString();
    }

    //充电桩实时数据获取
    public static String livedataCommand(int MsgId) {
        // Same no-payload frame as chongdianzhuangxinghaoCommand, with a caller-supplied message
        // id and key byte 70.
        String msgId = Integer.toHexString(MsgId);
        String temcommand1 = "55aa";
        if (msgId.length() == 1) {
            msgId = "000" + msgId;
        }
        if (msgId.length() == 2) {
            msgId = "00" + msgId;
        }
        if (msgId.length() == 3) {
            msgId = "0" + msgId;
        }
        String dataLength = Integer.toHexString(11);
        if (dataLength.length() == 1) {
            dataLength = "0" + dataLength;
        }

        String keyType = "70";

        //添加密码
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        StringBuilder command = new StringBuilder();
        command.append(temcommand1).append(msgId).append(dataLength).append(password).append(keyType);
        String lastdata = makeChecksum(command.toString());
        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        command.append(lastdata);

        Log.d("充电桩实时数据获取命令", command.toString());
        return command.toString();
    }

    //充电桩使能数据获取
    public static String liveshinengCommand(int MsgId) {
        // Identical in shape to livedataCommand, but with key byte 71.
        String msgId = Integer.toHexString(MsgId);
        String temcommand1 = "55aa";
        if (msgId.length() == 1) {
            msgId = "000" + msgId;
        }
        if (msgId.length() == 2) {
            msgId = "00" + msgId;
        }
        if (msgId.length() == 3) {
            msgId = "0" + msgId;
        }
        String dataLength = Integer.toHexString(11);
        if (dataLength.length() == 1) {
            dataLength = "0" + dataLength;
        }

        String keyType = "71";

        //添加密码
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        StringBuilder command = new StringBuilder();
        command.append(temcommand1).append(msgId).append(dataLength).append(password).append(keyType);
        String lastdata = makeChecksum(command.toString());
        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        command.append(lastdata);

        Log.d("充电桩使能数据获取命令", command.toString());
        return command.toString();
    }

    //充电桩实时状态获取
    public static String livestatusCommand(int MsgId) {
        // Identical in shape to livedataCommand, but with key byte 6e.
        String msgId = Integer.toHexString(MsgId);
        String temcommand1 = "55aa";
        if (msgId.length() == 1) {
            msgId = "000" + msgId;
        }
        if (msgId.length() == 2) {
            msgId = "00" + msgId;
        }
        if (msgId.length() == 3) {
            msgId = "0" + msgId;
        }
        String dataLength = Integer.toHexString(11);
        if (dataLength.length() == 1) {
            dataLength = "0" + dataLength;
        }

        String keyType = "6e";

        //添加密码
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        StringBuilder command = new StringBuilder();
        command.append(temcommand1).append(msgId).append(dataLength).append(password).append(keyType);
        String lastdata = makeChecksum(command.toString());
        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        command.append(lastdata);

        Log.d("充电桩实时状态获取命令", command.toString());
        return command.toString();
    }

    //过温保护阀值
    public static String guardOverTempCommand(String temp) {

        // 0x0c is 12 bytes, the bare frame plus a one-byte threshold.
        String len = Integer.toHexString(0x0c);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "6f";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;
        // An empty threshold is sent as 0. A null threshold is not handled here.
        if (temp.isEmpty()) {
            temp = "0";
        }
        // The decimal text becomes one hex byte. Example: "85" gives 0x55, sent as "55". Values
        // from 0 to 255 fit the single byte.
        String temCode = Integer.toHexString(Integer.parseInt(temp));
        if (temCode.length() == 1) {
            temCode = "0" + temCode;
        }
        tempcommand = tempcommand + temCode;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩设置过温保护阀值命令", tempcommand);

        return tempcommand;

    }

    //是否启用RFID和兼用APP充电
    public static String rfidAndAppChargingCommand(int IsrfidchargingOp, int IsappchargingOp) {

        // 0x0d is 13 bytes, the bare frame plus two one-byte flags.
        String len = Integer.toHexString(0x0d);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "6a";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;
        // Neither flag is masked, so each must be between 0 and 255 to stay two hex digits. The
        // RFID flag is sent before the app flag.
        String temCode0 = Integer.toHexString(IsrfidchargingOp);
        if (temCode0.length() == 1) {
            temCode0 = "0" + temCode0;
        }
        String temCode1 = Integer.toHexString(IsappchargingOp);
        if (temCode1.length() == 1) {
            temCode1 = "0" + temCode1;
        }
        tempcommand = tempcommand + temCode0 + temCode1;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩设置RFIDandapp命令", tempcommand);

        return tempcommand;

    }

    //启用充电
    public static String startAndStopChargingCommand(int isStartCharing) {
        // 0x0c is 12 bytes, the bare frame plus one byte for isStartCharing.
        String len = Integer.toHexString(0x0c);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "06";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;
        // isStartCharing must be between 0 and 255 to fill exactly one byte.
        String temCode0 = Integer.toHexString(isStartCharing);
        if (temCode0.length() == 1) {
            temCode0 = "0" + temCode0;
        }
        tempcommand = tempcommand + temCode0;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩设置启用充电命令", tempcommand);

        return tempcommand;

    }

    //启用DLB模式
    public static String startAndStopDLBCommand(int dlbMode, int superLoop, int phase) {
        // 0x0e is 14 bytes, the bare frame plus three one-byte values.
        String len = Integer.toHexString(0x0e);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "6b";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;
        String temCode0 = Integer.toHexString(dlbMode);
        if (temCode0.length() == 1) {
            temCode0 = "0" + temCode0;
        }
        // superLoop and phase are masked to their low byte, so -1 is sent as "ff". dlbMode is not
        // masked and must be between 0 and 255.
        String temCode1 = Integer.toHexString(superLoop & 0xff);
        if (temCode1.length() == 1) {
            temCode1 = "0" + temCode1;
        }
        String temCode2 = Integer.toHexString(phase & 0xff);
        if (temCode2.length() == 1) {
            temCode2 = "0" + temCode2;
        }
        tempcommand = tempcommand + temCode0 + temCode1 + temCode2;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩DLB启用命令", tempcommand);

        return tempcommand;

    }

   //启用接地检测
    public static String jiediCheckCommand(int isTestOn) {
        // 0x0c is 12 bytes, the bare frame plus one byte for isTestOn, which must be between 0 and
        // 255.
        String len = Integer.toHexString(0x0c);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "6c";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;
        String temCode0 = Integer.toHexString(isTestOn);
        if (temCode0.length() == 1) {
            temCode0 = "0" + temCode0;
        }
        tempcommand = tempcommand + temCode0;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩接地检测命令", tempcommand);

        return tempcommand;

    }

    //最大电流设置
    public static String setMaxEleCommand(String maxele) {
        // 0x0D is 13 bytes, the bare frame plus a two-byte current value.
        String len = Integer.toHexString(0x0D);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "6d";
        String tempcommand = temcommand + temMsgId + temLen + password + temKey;
        // An empty value is sent as 0.
        if (maxele.isEmpty())
        {
            maxele="0";
        }
        // The value is sent big-endian in two bytes. Example: "32" gives 0x20, padded to "0020".
        // Values from 0 to 0xffff fit.
        String temCode0 = Integer.toHexString(Integer.parseInt(maxele));
        if (temCode0.length() == 1) {
            temCode0 = "000" + temCode0;
        }
        if (temCode0.length() == 2) {
            temCode0 = "00" + temCode0;
        }
        if (temCode0.length() == 3) {
            temCode0 = "0" + temCode0;
        }
        tempcommand = tempcommand + temCode0;
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩设置最大电流命令", tempcommand);

        return tempcommand;

    }

    //定时充电设置
    public static String setTimeingChargingCommand(String startTime, String enTime) {
        // The 28-byte length only holds when both times are in "H:M" form. A time without a colon
        // makes the split below append nothing for it.
        String len = Integer.toHexString(0x1c);
        if (len.length() == 1) {
            len = "0" + len;
        }
        String temcommand = "55aa";
        String temMsgId = "0001";
        String temLen = len;
        String password = chongdianzhuangpass;
        if (password == null || password.isEmpty()) {
            return "";
        }
        password = passFrame(chongdianzhuangpass);
        String temKey = "69";

        //当前日期
        Date date = new Date();// 获取当前时间
        System.out.println(date);
        // Today's date in the default time zone is combined with each "H:M" string before it is
        // passed to TimeUtils.getSec.
        SimpleDateFormat sfdate = new SimpleDateFormat("yyyy-MM-dd");// 设置时间格式
        String nowdate = sfdate.format(date);

        // A null time becomes "0:0", which the steps below encode as zero seconds and as hour 00,
        // minute 00.
        if (startTime==null)
        {
            startTime="0:0";
        }
        if (enTime==null)
        {
            enTime="0:0";
        }
        //开始时期
        String starttimesec = nowdate + " " + startTime;
        Long starttime = TimeUtils.getSec(starttimesec);
        // "0:0" always produces 0 seconds, whatever TimeUtils.getSec returned for it.
        if (startTime.equals("0:0")) {
            starttime = Long.parseLong("0");
        }
        String starttimestr = starttime + "";
        if (starttimestr.isEmpty()) {
            starttimestr = "0";
        }
        // The seconds value must fit in an int for Integer.parseInt. It is then padded to eight
        // hex digits, four bytes.
        String starttimehex = Integer.toHexString(Integer.parseInt(starttimestr));
        if (starttimehex.length() == 1) {
            starttimehex = "0000000" + starttimehex;
        }
        if (starttimehex.length() == 2) {
            starttimehex = "000000" + starttimehex;
        }
        if (starttimehex.length() == 3) {
            starttimehex = "00000" + starttimehex;
        }
        if (starttimehex.length() == 4) {
            starttimehex = "0000" + starttimehex;
        }
        if (starttimehex.length() == 5) {
            starttimehex = "000" + starttimehex;
        }
        if (starttimehex.length() == 6) {
            starttimehex = "00" + starttimehex;
        }
        if (starttimehex.length() == 7) {
            starttimehex = "0" + starttimehex;
        }

        //结束时期
        String endtimesec = nowdate + " " + enTime;
        Long endtime = TimeUtils.getSec(endtimesec);
        // The end time follows the same rule: "0:0" is forced to 0 seconds before it is encoded.
        if (enTime.equals("0:0")) {
            endtime = Long.parseLong("0");
        }
        String endtimestr = endtime + "";
        if (endtimestr.isEmpty()) {
            endtimestr = "0";
        }

        String enttimehex = Integer.toHexString(Integer.parseInt(endtimestr));
        if (enttimehex.length() == 1) {
            enttimehex = "0000000" + enttimehex;
        }
        if (enttimehex.length() == 2) {
            enttimehex = "000000" + enttimehex;
        }
        if (enttimehex.length() == 3) {
            enttimehex = "00000" + enttimehex;
        }
        if (enttimehex.length() == 4) {
            enttimehex = "0000" + enttimehex;
        }
        if (enttimehex.length() == 5) {
            enttimehex = "000" + enttimehex;
        }
        if (enttimehex.length() == 6) {
            enttimehex = "00" + enttimehex;
        }
        if (enttimehex.length() == 7) {
            enttimehex = "0" + enttimehex;
        }

        //开始时期
        String[] starttimeparms = startTime.split(":");
        // Example: "8:30" adds "08" for the hour, "1e" for the minute, then a fixed "00" byte,
        // giving "081e00". Each part must be decimal text.
        if (starttimeparms.length > 1) {
            String starttimeshi = starttimeparms[0];
            starttimeshi = Integer.toHexString(Integer.parseInt(starttimeshi));
            if (starttimeshi.length() == 1) {
                starttimeshi = "0" + starttimeshi;
            }
            enttimehex = enttimehex + starttimeshi;
            String starttimefen = starttimeparms[1];
            starttimefen = Integer.toHexString(Integer.parseInt(starttimefen));
            if (starttimefen.length() == 1) {
                starttimefen = "0" + starttimefen;
            }
            enttimehex = enttimehex + starttimefen;
            enttimehex = enttimehex + "00";
        }

        //结束时期
        String[] endtimeparms = enTime.split(":");
        // The end hour and minute are appended after the start group in the same three-byte form.
        if (endtimeparms.length > 1) {
            String endtimeshi = endtimeparms[0];
            endtimeshi = Integer.toHexString(Integer.parseInt(endtimeshi));
            if (endtimeshi.length() == 1) {
                endtimeshi = "0" + endtimeshi;
            }
            enttimehex = enttimehex + endtimeshi;
            String endtimefen = endtimeparms[1];
            endtimefen = Integer.toHexString(Integer.parseInt(endtimefen));
            if (endtimefen.length() == 1) {
                endtimefen = "0" + endtimefen;
            }
            enttimehex = enttimehex + endtimefen;
            enttimehex = enttimehex + "00";
        }


        //当前时间
        Calendar ca = Calendar.getInstance();
        // The current hour and minute are read from this Calendar. That is a separate clock read
        // from the Date used for nowdate.
        ca.setTimeInMillis(System.currentTimeMillis());
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        String nowtimestrhex = Integer.toHexString(hour);
        if (nowtimestrhex.length() == 1) {
            nowtimestrhex = "0" + nowtimestrhex;
        }
        enttimehex = enttimehex + nowtimestrhex;
        nowtimestrhex = Integer.toHexString(minute);
        if (nowtimestrhex.length() == 1) {
            nowtimestrhex = "0" + nowtimestrhex;
        }
        enttimehex = enttimehex + nowtimestrhex;
        enttimehex = enttimehex + "00";

        // The payload order is start seconds, end seconds, start hh mm 00, end hh mm 00, then the
        // current hh mm 00. enttimehex carries everything except the first field. That is
        // 4+4+3+3+3 = 17 bytes, which with the 11 framing bytes gives the 0x1c length.
        String tempcommand = temcommand + temMsgId + temLen + password + temKey + starttimehex + enttimehex;
        // The checksum covers the whole assembled string, including the time fields, and only its
        // low byte is appended.
        String lastdata = makeChecksum(tempcommand);

        if (lastdata.length() > 2) {
            lastdata = lastdata.substring(lastdata.length() - 2, lastdata.length());
        }
        tempcommand = tempcommand + lastdata;

        Log.d("充电桩设置定时充电命令", tempcommand);

        return tempcommand;

    }
}

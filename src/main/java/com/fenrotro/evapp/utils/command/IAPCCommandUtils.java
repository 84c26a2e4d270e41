/*
 * Builds the byte frames the app sends during a firmware upgrade. Every frame starts 0x55 0xAA,
 * carries a two-byte total length and a one-byte message type at index 4, and ends with two
 * checksum bytes from checkSumIap. RealPackage builds data frames of FLASH_DATA_SIZE + 10 bytes,
 * upgradeFinish an 11-byte completion reply, and answerHardVersion a 7-byte reply. Each builder
 * computes the checksum over the whole array while its last two bytes are still zero.
 */
package com.fenrotro.evapp.utils.command;

import android.util.Log;

import com.fenrotro.evapp.utils.HexStringUtils;

public class IAPCCommandUtils {

    /**
     * Payload bytes per data frame; RealPackage sizes its frame and places its checksum from this
     * value.
     */
    public static int FLASH_DATA_SIZE = 256;

    //升级bin数据包
    public static byte[] RealPackage(int type, byte[] cmd, byte[] data) {
        // With 256: 8 header bytes (sync, length, type 0xFE, two address bytes, packet type) plus
        // 256 data plus 2 checksum gives 266.
        byte[] reple = new byte[FLASH_DATA_SIZE + 10];

        reple[0] = (byte) 0x55;
        reple[1] = (byte) 0xAA;
        reple[2] = (byte) (HexStringUtils.intToByteArray(FLASH_DATA_SIZE + 10)[2] & 0xFF);
        reple[3] = (byte) (HexStringUtils.intToByteArray(FLASH_DATA_SIZE + 10)[3] & 0xFF);
        reple[4] = (byte) 0xFE;
        // Only a 4-byte cmd supplies the address, from its last two bytes; any other length sends
        // 0x0000.
        if (cmd.length == 4) {
            reple[5] = cmd[2];//起始地址
            reple[6] = cmd[3];
        } else {
            reple[5] = 0x00;//起始地址
            reple[6] = 0x00;
        }
        reple[7] = (byte) (type & 0xFF);
        // A shorter final chunk leaves the rest of the payload zero, because the array starts
        // zero-filled; data longer than FLASH_DATA_SIZE throws ArrayIndexOutOfBoundsException in
        // the copy loop.
        if (data.length != FLASH_DATA_SIZE) {//最后一帧
            Log.d("iap上报数据包长度", data.length + "");
        }
        for (int i = 0; i < data.length; i++) {
            reple[8 + i] = data[i];
        }

        byte[] data_check = checkSumIap(reple);

        reple[8 + FLASH_DATA_SIZE] = data_check[0];
        reple[8 + FLASH_DATA_SIZE + 1] = data_check[1];

        Log.d("bin数据帧上传", HexStringUtils.bytesToHexString(reple));

        return reple;
    }

    /*
    IAP升级完成
    */
    public static byte[] upgradeFinish(String softWareVersion, byte[] cmd) {

        byte[] reple = new byte[11];
        reple[0] = (byte) 0x55;
        reple[1] = (byte) 0xAA;
        reple[2] = (byte) 0x00;
        reple[3] = (byte) 0x0B;
        reple[4] = (byte) 0xff;
        // With fewer than two bytes the address falls back to 0x0000; otherwise the first two
        // bytes of cmd are used.
        if (cmd.length < 2) {
            reple[5] = 0x0;//起始地址
            reple[6] = 0x0;
        } else {
            reple[5] = cmd[0];//起始地址
            reple[6] = cmd[1];
        }

        if (softWareVersion != null) {
            Log.d("iap升级应答帧", "BinFileUtils.softWareVersion not null");
            Log.d("iap升级应答帧", softWareVersion);

            // Adding 0.5 before truncating rounds to the nearest hundredth, so "1.23" gives 123.5,
            // then 123, sent as 1 and 23. A non-numeric string throws NumberFormatException.
            int version = (int) ((float) ((Float.parseFloat(softWareVersion) * 100) + 0.5));
            reple[7] = (byte) ((version / 100) & 0xff);
            reple[8] = (byte) ((version % 100) & 0xff);

        } else {
            Log.d("iap升级应答帧", "BinFileUtils.softWareVersion null");
            // A null version is encoded as major 1, minor 1.
            reple[7] = (byte) (1 & 0xff);
            reple[8] = (byte) (1 & 0xff);
        }

        byte[] data_check = checkSumIap(reple);
        reple[9] = data_check[0];
        reple[10] = data_check[1];

        Log.d("bin数据帧应答", HexStringUtils.bytesToHexString(reple));

        return reple;
    }

    /**
     * 向IAP应答硬件版本
     */
    public static byte[] answerHardVersion() {
        byte[] cmd = new byte[7];
        cmd[0] = (byte) 0x55;
        cmd[1] = (byte) 0xAA;
        cmd[2] = (byte) 0x00;
        cmd[3] = (byte) 0x07;
        cmd[4] = (byte) 0xFD;

        byte[] data_check = checkSumIap(cmd);
        cmd[5] = data_check[0];
        cmd[6] = data_check[1];

        Log.d("iap硬件答应帧", String.format("0x%x%x%x%x%x%x%x", cmd[0], cmd[1], cmd[2], cmd[3], cmd[4], cmd[5], cmd[6]));

        return cmd;
    }

    //校验和计算
    public static byte[] checkSumIap(byte[] data) {
        // Sums the unsigned value of each byte and keeps the low 16 bits, high byte first.
        int sum = 0x0;

        for (int i = 0; i < data.length; i++) {
            sum = sum + (data[i] & 0xff);
        }
        byte[] reple = new byte[2];
        // For answerHardVersion, 0x55+0xAA+0x00+0x07+0xFD = 515 = 0x0203, giving 0x02 then 0x03.
        reple[0] = (byte) (sum % 0x10000 / 0x100);
        reple[1] = (byte) (sum % 0x100);
        return reple;
    }
}
